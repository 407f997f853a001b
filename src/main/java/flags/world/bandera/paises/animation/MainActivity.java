/*
 * Home screen. `onCreate` sets the layout, starts Mobile Ads and a banner load, and obtains the
 * Firebase Analytics instance. It also attaches slide animations to an image and the options
 * container, and fills an auto-cycling `AdapterViewFlipper` with three titles through
 * `FlipperAdapter`. The two button handlers open `Play` or `Continentes` without finishing, so
 * Back returns here.
 */
package flags.world.bandera.paises.animation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.flipper.FlipperAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity {
    public LinearLayout optionsContainer;
    public ImageView imageView;
    public Animation slideXAnimation;
    public Animation slideYAnimation;
    public AdView adView;


    /**
     * Three entries, so the flipper shows three labels, one per position of `FlipperAdapter`.
     */
    public String[] titles = new String[]{
            "Become a Profesional",
            "Conviertete en Profesional",
            "Devenir un professionnel"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The callback passed to MobileAds.initialize has an empty body, so its status is ignored.
        MobileAds.initialize(this, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        adView = (AdView)findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The returned instance is not kept; only the call itself is made.
        FirebaseAnalytics.getInstance(this);

        imageView = (ImageView) findViewById(R.id.imageViewid);
        slideXAnimation = AnimationUtils.loadAnimation(this, R.anim.fromxtoy);
        imageView.setAnimation(slideXAnimation);

        optionsContainer = (LinearLayout) findViewById(R.id.containerdeopcionesid);
        slideYAnimation = AnimationUtils.loadAnimation(this, R.anim.fromytox);
        optionsContainer.setAnimation(slideYAnimation);

        AdapterViewFlipper flipper = (AdapterViewFlipper) findViewById(R.id.adapterViewFlipperid);
        FlipperAdapter adapter = new FlipperAdapter(this, titles);
        flipper.setAdapter(adapter);

        // Flip interval of 2 seconds
        flipper.setFlipInterval(2000);
        // With the 2000 ms interval each title stays about 2 seconds, so the three titles cycle
        // every 6 seconds.
        flipper.setAutoStart(true);

        // This is the same `Animation` object given to `imageView`, so the flipper and the image
        // share one animation state and timing.
        flipper.setAnimation(slideXAnimation);

    }

    public void btn_play(View v) {
        // Unlike `Continentes`, this screen is not finished, so it stays on the back stack under
        // `Play`.
        Intent playintent = new Intent(MainActivity.this, Play.class);
        startActivity(playintent);

    }

    public void btn_cntinentes(View v) {
        Intent continentesintent = new Intent(MainActivity.this, Continentes.class);
        startActivity(continentesintent);
    }

}
