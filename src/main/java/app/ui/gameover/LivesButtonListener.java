/*
 * Click handler for the game-over dialog: it dismisses the dialog, then prints the `vida` field of
 * a newly constructed `Play` instance.
 */
package app.ui.gameover;

import android.view.View;

import flags.world.bandera.paises.animation.Play;

public class LivesButtonListener implements View.OnClickListener {

    public final GameOverDialog dialog;

    public LivesButtonListener(GameOverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Play play = new Play();
        System.out.println("Valor de vidas es: "+play.vida);
    }
}
