/*
 * Continent picker screen. `onCreate` sets the layout, looks up two buttons, starts Mobile Ads
 * initialisation and loads a banner. Each `ir_` method has the `public void name(View)` form that
 * a layout's onClick attribute calls; it finishes this screen and opens the game activity for one
 * continent.
 */
package flags.world.bandera.paises.animation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.gms.ads.AdView;

public class Continentes extends AppCompatActivity {
    public ImageButton americaButton,europeButton;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continentes);

        americaButton = findViewById(R.id.imageButtonamerica);
        europeButton = findViewById(R.id.imageButtoneuropa);
        // The callback passed to MobileAds.initialize has an empty body, so its status is ignored.
        MobileAds.initialize(this,new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // `R.id.adView` must exist in `activity_continentes`, otherwise `loadAd` below throws
        // `NullPointerException`.
        adView = (AdView)findViewById(R.id.adView);

        // A default request with no extra parameters.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
    public void ir_america(View v){
        // `finish` only marks this activity to close, so the `startActivity` after it still runs,
        // and Back from the game does not return here.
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
