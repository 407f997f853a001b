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

import androidx.fragment.app.DialogFragment;

import flags.world.bandera.paises.animation.R;

public class GameOverDialog extends DialogFragment {
    public Activity activity;
    public ImageView lifeImage;
    public Button lifeButton, firstButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceStates) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent; setView below attaches the view to the dialog.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_blank_fragmentgameover, null);

        builder.setView(view);

        // These fields are assigned only here, so they stay null until onCreateDialog has run.
        lifeButton = view.findViewById(R.id.button);
        firstButton = view.findViewById(R.id.button2);
        lifeImage = view.findViewById(R.id.vida_imageView);
        // Only firstButton gets a listener, and that listener holds a reference to this dialog.
        firstButton.setOnClickListener(new LivesButtonListener(GameOverDialog.this));
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity throws, so activity is always set once onAttach returns.
        if (context instanceof Activity){
            this.activity =(Activity) context;
        }else{
            throw new RuntimeException(context.toString() +"Debe implementarlo en FragmentInteration Listener");
        }
    }

    /**
     * Inflates the same layout resource as onCreateDialog, but only when the fragment is not shown
     * as a dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shown as a dialog, the view given to the AlertDialog in onCreateDialog is the content: a
        // second view, set on the dialog before it sets itself up, makes showing it crash.
        if (getShowsDialog()){
            return null;
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dialog_blank_fragmentgameover, container, false);
    }

}
