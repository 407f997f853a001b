package app.ui.gameover;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import b.j.a.c_2;

import flags.world.bandera.paises.animation.R;

public class GameOverDialog extends c_2 {
    public Activity activity;
    public ImageView lifeImage;
    public Button lifeButton, firstButton;

    @Override
    public Dialog V(Bundle savedInstanceStates) {
        AlertDialog.Builder builder = new AlertDialog.Builder(g());
        // Inflated with no parent; setView below attaches the view to the dialog.
        View view = g().getLayoutInflater().inflate(R.layout.fragment_dialog_blank_fragmentgameover, null);

        builder.setView(view);

        // These fields are assigned only here, so they stay null until V has run.
        lifeButton = view.findViewById(R.id.button);
        firstButton = view.findViewById(R.id.button2);
        lifeImage = view.findViewById(R.id.vida_imageView);
        // Only firstButton gets a listener, and that listener holds a reference to this dialog.
        firstButton.setOnClickListener(new LivesButtonListener(GameOverDialog.this));
        return builder.create();
    }

    @Override
    public void x(Context context) {
        super.x(context);
        // A context that is not an Activity throws, so activity is always set once x returns.
        if (context instanceof Activity){
            this.activity =(Activity) context;
        }else{
            throw new RuntimeException(context.toString() +"Debe implementarlo en FragmentInteration Listener");
        }
    }

    /**
     * Inflates the same layout resource as V.
     */
    @Override
    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dialog_blank_fragmentgameover, container, false);
    }

}
