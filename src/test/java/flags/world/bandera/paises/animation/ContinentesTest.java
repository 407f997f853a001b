/*
 * Checks the continent picker: for each of its five buttons, a click must finish the picker and
 * start the matching level activity.
 */
package flags.world.bandera.paises.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each continent button closes the picker and starts its level. */
@RunWith(RobolectricTestRunner.class)
public class ContinentesTest {

    @Test
    public void eachContinentButtonFinishesThePickerAndStartsItsLevel() {
        // The two arrays pair by index, so button i must lead to levels[i]; reordering one without
        // the other breaks the test.
        int[] buttons = {R.id.imageButtonamerica, R.id.imageButtoneuropa, R.id.buttonafrica, R.id.buttonasia,
                R.id.buttonoceania};
        Class<?>[] levels = {Play.class, Play2_Europa.class, Play3_Africa.class, Play4_Asia.class, Play5_Oceania.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh picker on each pass, since the previous one is already finishing and has had
            // its start read.
            Continentes picker = Robolectric.buildActivity(Continentes.class).setup().get();
            picker.findViewById(buttons[i]).performClick();
            assertTrue(picker.isFinishing());
            assertEquals(levels[i].getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
