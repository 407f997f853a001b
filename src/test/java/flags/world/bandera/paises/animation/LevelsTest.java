/*
 * Drives the five flag levels through their screens by clicking an option and the OK button, then
 * reads the score, life image, toasts and dialogs back from the views. A full play-through checks
 * that the drawn order covers each flag once, scores five per flag and ends on a next-level dialog
 * whose button finishes the level and starts the next step. The other tests cover OK with nothing
 * checked, losing lives, the game over dialog and its two ways on, and a game lost on the last
 * flag.
 */
package flags.world.bandera.paises.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.gameover.GameOverDialog;
import app.ui.nextlevel.AfricaDialogFragment;
import app.ui.nextlevel.AsiaNextLevelDialogFragment;
import app.ui.nextlevel.NextLevelDialogFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.IntSupplier;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The five levels played through, then the rules they rest on and the game over. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    /**
     * Option numbers 1 to 3 index this array at option - 1, the same numbering the levels'
     * correct-option fields use.
     */
    private static final int[] OPTIONS = {R.id.radioButton1id, R.id.radioButton2, R.id.radioButton3};

    @Before
    public void hostKnowsTheSounds() {
        // The host's part: Robolectric makes a MediaPlayer only for sounds it has been told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    @Test
    public void americaPlaysIts35FlagsThenLeadsToEurope() {
        Play level = start(Play.class);
        playThrough(level, 35, level.arreglo_esbandera, () -> level.correctoption);
        nextStep(level, NextLevelDialogFragment.class, Play2_Europa.class);
    }

    @Test
    public void europePlaysIts50FlagsThenLeadsToAfrica() {
        Play2_Europa level = start(Play2_Europa.class);
        playThrough(level, 50, level.flagOrder, () -> level.correctOption);
        nextStep(level, AfricaDialogFragment.class, Play3_Africa.class);
    }

    @Test
    public void africaPlaysIts50FlagsThenLeadsToAsia() {
        Play3_Africa level = start(Play3_Africa.class);
        playThrough(level, 50, level.questionOrder, () -> level.correctOption);
        nextStep(level, AsiaNextLevelDialogFragment.class, Play4_Asia.class);
    }

    @Test
    public void asiaPlaysIts35FlagsThenLeadsToOceania() {
        Play4_Asia level = start(Play4_Asia.class);
        playThrough(level, 35, level.pos, () -> level.correctOption);
        nextStep(level, NextLevelDialogFragment.class, Play5_Oceania.class);
    }

    @Test
    public void oceaniaPlaysIts14FlagsThenLeadsBackToTheContinents() {
        Play5_Oceania level = start(Play5_Oceania.class);
        playThrough(level, 14, level.pos, () -> level.correctOption);
        nextStep(level, NextLevelDialogFragment.class, Continentes.class);
    }

    /**
     * OK with no option checked shows the select-one toast and leaves the flag, level 1 and the
     * three lives as they were.
     */
    @Test
    public void okWithNothingCheckedGradesNothingAndTheRestartButtonStartsTheLevelAnew() {
        Play level = start(Play.class);
        String flag = level.respuestacorrecta;
        level.findViewById(R.id.btnokid).performClick();
        assertEquals(level.getString(R.string.seleccioneuno), ShadowToast.getTextOfLatestToast());
        assertEquals(flag, level.respuestacorrecta);
        assertEquals(1, level.nivel);
        assertEquals(3, level.vida);

        level.findViewById(R.id.btn_playid).performClick();
        assertRestarted(level);
    }

    /**
     * correctoption % 3 + 1 always picks a different option: 1 gives 2, 2 gives 3, 3 gives 1.
     */
    @Test
    public void aWrongAnswerCostsALifeAndNamesTheRightFlag() {
        Play level = start(Play.class);
        String flag = level.respuestacorrecta;
        answer(level, level.correctoption % 3 + 1);
        assertEquals(flag, ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(level, R.id.textView_score_id));
        assertEquals(R.drawable.vidas_2, image(level.findViewById(R.id.vida_imageView)));
    }

    /**
     * Three wrong answers spend the three lives; continuing with button2 resumes with one life, so
     * a right answer scores 5 and shows vidas_1, and the next wrong answer ends the game again,
     * this time restarted with button.
     */
    @Test
    public void theThirdWrongAnswerEndsTheGameWhichGoesOnWithOneLifeOrRestarts() {
        Play level = start(Play.class);
        for (int i = 0; i < 3; i++) {
            answer(level, level.correctoption % 3 + 1);
        }
        Dialog gameOver = shownDialog(level, GameOverDialog.class);
        assertEquals(R.drawable.vidas_0, image(gameOver.findViewById(R.id.vida_imageView)));

        gameOver.findViewById(R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(gameOver.isShowing());
        answer(level, level.correctoption);
        assertEquals("5", text(level, R.id.textView_score_id));
        assertEquals(R.drawable.vidas_1, image(level.findViewById(R.id.vida_imageView)));

        answer(level, level.correctoption % 3 + 1);
        shownDialog(level, GameOverDialog.class).findViewById(R.id.button).performClick();
        assertRestarted(level);
    }

    /**
     * Two wrong answers, then 47 right ones for flags 3 to 49, then a wrong one on flag 50 spends
     * the last life; shownDialog checks that the newest dialog is the game over, not the
     * next-level one, and after continuing, a right answer to that same flag reaches Africa.
     */
    @Test
    public void aGameLostOnTheLastFlagOpensOnlyTheGameOverThenGoesOnWithOneLife() {
        Play2_Europa level = start(Play2_Europa.class);
        answer(level, level.correctOption % 3 + 1);
        answer(level, level.correctOption % 3 + 1);
        for (int i = 2; i < 49; i++) {
            answer(level, level.correctOption);
        }
        answer(level, level.correctOption % 3 + 1);
        shownDialog(level, GameOverDialog.class).findViewById(R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        answer(level, level.correctOption);
        nextStep(level, AfricaDialogFragment.class, Play3_Africa.class);
    }

    /**
     * setup() runs the activity through creation and resume, so its views and first flag are ready
     * to click.
     */
    private static <T extends AppCompatActivity> T start(Class<T> level) {
        return Robolectric.buildActivity(level).setup().get();
    }

    /** Answers every flag right, checking that the drawn order holds each flag once, each under its own name. */
    private static void playThrough(AppCompatActivity level, int flags, int[] order, IntSupplier correctOption) {
        // Only the first flags entries count; sorted, they must equal 1..flags, e.g. 1..14 for
        // Oceania, so no flag is missing or repeated.
        int[] drawn = Arrays.copyOf(order, flags);
        Arrays.sort(drawn);
        assertArrayEquals(IntStream.rangeClosed(1, flags).toArray(), drawn);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < flags; i++) {
            // The name is read before answering because the answer moves on to the next flag; the
            // supplier reads the correct option afresh for each flag.
            names.add(text(level, OPTIONS[correctOption.getAsInt() - 1]));
            answer(level, correctOption.getAsInt());
        }
        assertEquals(flags, names.size());
        // Five points per right answer: 35 flags give "175", 50 give "250" and 14 give "70".
        assertEquals(String.valueOf(5 * flags), text(level, R.id.textView_score_id));
    }

    /** The next-level dialog is up, can't be cancelled, and its button leaves for the next step. */
    private static void nextStep(AppCompatActivity level, Class<? extends DialogFragment> dialog, Class<?> next) {
        shownDialog(level, dialog).findViewById(R.id.buttonluli).performClick();
        assertTrue(level.isFinishing());
        assertEquals(next.getName(), shadowOf(level).getNextStartedActivity().getComponent().getClassName());
    }

    private static void answer(AppCompatActivity level, int option) {
        // Checks the option, then presses OK; idling the main looper runs the work that posts,
        // such as the next flag or a dialog, before the caller looks again.
        level.findViewById(OPTIONS[option - 1]).performClick();
        level.findViewById(R.id.btnokid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog shownDialog(AppCompatActivity level, Class<? extends DialogFragment> type) {
        List<Fragment> fragments = level.getSupportFragmentManager().getFragments();
        // The newest fragment is taken as the dialog just shown; it must have the expected type,
        // not be cancellable and be on screen.
        DialogFragment dialog = (DialogFragment) fragments.get(fragments.size() - 1);
        assertEquals(type, dialog.getClass());
        assertFalse(dialog.isCancelable());
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog();
    }

    private static void assertRestarted(AppCompatActivity level) {
        assertTrue(level.isFinishing());
        // A restart is the level finishing and starting again with its own intent.
        assertEquals(level.getIntent(), shadowOf(level).getNextStartedActivity());
    }

    private static String text(AppCompatActivity level, int id) {
        return ((TextView) level.findViewById(id)).getText().toString();
    }

    private static int image(ImageView view) {
        // Compares the resource the drawable was made from, e.g. R.drawable.vidas_2 after one
        // wrong answer.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
