/*
 * Checks the home screen: its flipper holds three titles and is set to flip, moves on from the
 * first title once the window is visible and two seconds pass, and its two buttons start Play and
 * Continentes.
 */
package flags.world.bandera.paises.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: the home screen as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeFlipsTheTitlesAndItsButtonsStartPlayAndContinentes() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        AdapterViewFlipper flipper = home.findViewById(R.id.adapterViewFlipperid);
        assertEquals(3, flipper.getAdapter().getCount());
        assertEquals("Become a Profesional", title(flipper));
        // Flipping is already set here, yet the title only changes once the window is visible and
        // time passes.
        assertTrue(flipper.isFlipping());
        // The host's part: the window manager tells the window it is on screen, which starts the flips.
        home.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The first idle runs the work that visibility posts; idleFor then moves the looper clock
        // two seconds so a flip falls due before the title is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Conviertete en Profesional", title(flipper));

        // getNextStartedActivity hands back the latest start and removes it, so each button is
        // checked straight after its own click.
        home.findViewById(R.id.btn_play).performClick();
        assertEquals(Play.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_cntinentes).performClick();
        assertEquals(Continentes.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static String title(AdapterViewFlipper flipper) {
        return ((TextView) flipper.getCurrentView().findViewById(R.id.label)).getText().toString();
    }
}
