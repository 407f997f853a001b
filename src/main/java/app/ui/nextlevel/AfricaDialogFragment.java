package app.ui.nextlevel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import b.j.a.c_2;

import flags.world.bandera.paises.animation.R;

public class AfricaDialogFragment extends c_2 {
    public Activity activity;
    public Button luliButton;

    @Override
    public Dialog V(Bundle savedInstanceStates) {
        AlertDialog.Builder builder = new AlertDialog.Builder(g());
        // Inflated with no parent; setView below attaches the view to the dialog.
        View view = g().getLayoutInflater().inflate(R.layout.fragment_blank_fragmenteupoaafrica,null);

        builder.setView(view);

        // luliButton is assigned only here, so it stays null until V runs, and no listener is set
        // in this class.
        luliButton = (Button)view.findViewById(R.id.buttonluli);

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
        return inflater.inflate(R.layout.fragment_blank_fragmenteupoaafrica, container, false);
    }
}
