package flags.world.bandera.paises.animation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import b.b.k.h;

import c.b.b.a.a.e;
import c.b.b.a.a.w.c_2;

import com.google.android.gms.ads.AdView;

public class Continentes extends h {
    public ImageButton americaButton,europeButton;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_continentes);

        americaButton = findViewById(R.id.imageButtonamerica);
        europeButton = findViewById(R.id.imageButtoneuropa);
        // The callback passed to Q has an empty body, so its status is ignored.
        a.a.a.a.a_2.Q(this,new c_2(){
            @Override
            public void a(c.b.b.a.a.w.b_2 status) {
            }
        });
        adView = (AdView)findViewById(R.id.adView);

        e adRequest = new e.a_2().a();
        adView.a(adRequest);

    }
    /**
     * Each ir_ handler finishes this screen before starting its activity, so Back does not return
     * here. The View argument is unused.
     */
    public void ir_america(View v){
        finish();
        startActivity(new Intent(this, Play.class));
    }
    public void ir_europa(View v){
        finish();
        startActivity(new Intent(this, Play2_Europa.class));
    }
    public void ir_africa(View v){
        finish();
        startActivity(new Intent(this, Play3_Africa.class));
    }
    public void ir_asia(View v){
        finish();
        startActivity(new Intent(this, Play4_Asia.class));
    }
    public void ir_oceania(View v){
        finish();
        startActivity(new Intent(this, Play5_Oceania.class));
    }
}
