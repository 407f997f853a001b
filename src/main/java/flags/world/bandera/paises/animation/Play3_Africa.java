/*
 * Runs one level of a flag quiz. onCreate builds a random order of fifty question numbers, then
 * each press handled by okayfuntion grades the checked option against the flag on screen and shows
 * the next flag with three options. showFlag turns the number at questionIndex into an image and
 * correctAnswer, and setupOptions puts that answer in a random radio button beside two names from
 * fixed lists. checkAnswer reads correctOption back to add five points or take a life. A wrong
 * answer at zero lives opens the game-over dialog and an interstitial ad; after the fiftieth
 * answer the next-level dialog opens.
 */
package flags.world.bandera.paises.animation;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import common.util.lang.helpers.CommonHelpers;

import com.google.android.gms.ads.AdView;

import app.ui.gameover.GameOverDialog;
import app.ui.nextlevel.AsiaNextLevelDialogFragment;

public class Play3_Africa extends AppCompatActivity {

    public TextView exampleText;
    public Button okButton;
    public ImageView flagImage;
    public String correctAnswer;

    public TextView scoreText;
    public ImageView livesImage;
    /**
     * Position in questionOrder of the next flag to show. After onCreate it is 1, because flag 0
     * is already on screen, so each press grades the flag at questionIndex minus one.
     */
    public int questionIndex=0;
    public int score=0;
    /**
     * Starts at 3 and drops by one on each wrong answer in checkAnswer. okayfuntion sets it back
     * to 1 once it reaches 0, so a game over never stops play by itself.
     */
    public int lives=3;

    /**
     * 1, 2 or 3: the radio button that setupOptions wrote correctAnswer into. checkAnswer compares
     * it with the checked button.
     */
    public int correctOption;
    public RadioGroup optionGroup;

    public RadioButton firstRadio, secondRadio, thirdRadio;
    public Button playButton;

    public MediaPlayer coinSound,looseSound,nextLevelSound;


    /**
     * Wrong-option names. setupOptions takes the same index from this list and from
     * asianCountries, so the two distractors always come as a fixed pair; for example, index 0
     * gives Cuba and India. Neither list holds a name that showFlag uses, so a distractor never
     * matches the right answer.
     */
    public String [] americanCountries= new String[]{"Cuba","Colombia", "Chile","Ecuador","Venezuela","Bolivia", "Jamaica","Haiti","Brazil",
            "Santa Lucia","Canada","Dominica","Republica Dominicana","Argentina", "El Salvador", "Bahamas", "Guyana", "Panamá",
            "Guatemala","Perú"};


    public String [] asianCountries= new String[]{"India", "China", "Japon","Mexico","Eslovaquia","Hungria","Corea del Norte",
            "Noruega","Corea de Sur","Yemen","Vietman","Mongolia", "Malasia", "Israel", "Siria","Chipre", "Filipinas",
            "Irlanda","Irak","Iran"};

    /**
     * Filled in onCreate with fifty distinct question numbers; showFlag reads the entry at
     * questionIndex.
     */
    public int [] questionOrder=new int[50];

    public AdView adView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play3__africa);


        // Loaded up front so that showInterstitial has an ad ready at game over or when leaving
        // for the next level.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);


        MobileAds.initialize(this, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);

        // The three players are created once and restarted with start() on each answer; onDestroy
        // releases them.
        coinSound = MediaPlayer.create(this, R.raw.mariocoin);
        looseSound = MediaPlayer.create(this, R.raw.loose);
        nextLevelSound = MediaPlayer.create(this,R.raw.sigt);

        firstRadio=findViewById(R.id.radioButton1id);
        secondRadio=findViewById(R.id.radioButton2);
        thirdRadio=findViewById(R.id.radioButton3);

        exampleText=findViewById(R.id.textViewexampleid);
        okButton=findViewById(R.id.btnokid);

        playButton=findViewById(R.id.btn_playid);
        flagImage=findViewById(R.id.imageViewid);
        scoreText=findViewById(R.id.textView_score_id);
        optionGroup=findViewById(R.id.radiogroudid);
        livesImage=findViewById(R.id.vida_imageView);



        int posicion_aleatoria[]=new int[50];

        posicion_aleatoria[0]= (int) CommonHelpers.scaledRandom(50.0, 1.0);
        questionOrder[0]=posicion_aleatoria[0];
        // Each new value is compared with all the earlier ones, which are already distinct, so at
        // most one can match. On a match, i is stepped back and the outer loop's i++ draws the
        // same slot again. The loop therefore ends only when all 50 entries differ, which needs
        // the generator to yield at least 50 different integers.
        for (int i=1; i<50; i++){
            posicion_aleatoria[i]= (int)CommonHelpers.scaledRandom(50.0, 1.0);
            questionOrder[i]= posicion_aleatoria[i];
            for (int j = 0; j < i; j++) {
                // si el valor ya salió, se vuelve a generar esta posición
                if (posicion_aleatoria[i] == posicion_aleatoria[j]) {
                    i--;
                }
            }

        }
        // Prints the drawn order to standard output, one line per slot.
        for (int i = 0; i <50; i++) {

            System.out.println(CommonHelpers.newStringBuilder("Arreglo Posision# ").append(questionOrder[i]).toString());

        }


        // The first flag is set here rather than in okayfuntion, so questionIndex is raised to 1.
        // Each later press then grades the shown flag before showing questionOrder[questionIndex].
        showFlag();
        setupOptions();

        questionIndex++;


    }




    /**
     * Handles the answer button. With nothing checked it shows only a prompt. Trace: the press
     * made with questionIndex 49 grades questionOrder[48], shows questionOrder[49] and raises the
     * index to 50. The next press takes the else branch, which grades questionOrder[49] and shows
     * no new flag.
     */
    public void okayfuntion(View view) {



        if(optionGroup.getCheckedRadioButtonId()==-1){
            Toast.makeText(getApplicationContext(),R.string.seleccioneuno,Toast.LENGTH_SHORT).show();

        }
        else {


            if(questionIndex<50){
                // Grading comes before showFlag because showFlag overwrites correctAnswer. A
                // game-over dialog therefore opens with the next flag already loaded behind it.
                checkAnswer();
                showFlag();
                setupOptions();
                updateScore();
                updateLives();
                System.out.println(CommonHelpers.newStringBuilder("Vidas es igual a = ").append(lives).toString());

                questionIndex++;
                // tras el Game Over se devuelve una vida para poder seguir
                if (lives==0){
                    lives++;


                }
            } else{



                System.out.println("Fininchi");
                // At index 50 no flag is left to show, so the image is blanked before the final
                // answer is graded against the correctAnswer still held.
                flagImage.setImageResource(R.drawable.bkbandera);
                checkAnswer();
                updateScore();
                updateLives();



                // A last answer that ends the game opens only the game-over dialog: play goes on
                // with one life, and the last flag is answered again.
                if (lives==0){
                    lives++;
                } else {
                    System.out.println("Sigte Nivel");
                    nextLevelSound.start();
                    AsiaNextLevelDialogFragment nextLevelDialogFragment = new AsiaNextLevelDialogFragment();
                    nextLevelDialogFragment.show(getSupportFragmentManager(),"Next Levelr");
                    nextLevelDialogFragment.setCancelable(false);
                }

            }


        }

        // Runs after every press, so the next question starts with nothing checked and the -1 test
        // above applies again.
        optionGroup.clearCheck();

    }

    /**
     * Frees the three sounds, whichever way the level is left: restart, next level or back.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        coinSound.release();
        looseSound.release();
        nextLevelSound.release();
    }

    /**
     * Restarts the level by finishing this activity and starting it again with the same intent.
     * The new instance draws a new order, and its field initializers reset the score to 0 and the
     * lives to 3.
     */
    public void recrearActivity(View view){
        finish();
        startActivity(getIntent());

    }

    /**
     * An answer counts as right only when the checked button is the one numbered correctOption. A
     * right answer adds 5 points, so fifty right answers give 250. A wrong one removes a life,
     * plays the loss sound and shows correctAnswer in a toast; at zero lives it also shows the
     * interstitial and a non-cancelable GameOverDialog. Only fields and sounds change here, so
     * callers refresh the score and lives views afterwards.
     */
    public void checkAnswer(){
        if((correctOption==1 && firstRadio.isChecked())|| (correctOption==2 && secondRadio.isChecked())||(correctOption==3 && thirdRadio.isChecked())){

            System.out.println("La respuesta fue correcta");
            score = score+5;
            coinSound.start();
        }else {
            System.out.println("La respuesta fue incorrecta");
            lives=lives-1;
            looseSound.start();

            if(lives<=0){
                System.out.println("Game Over");
                showInterstitial();
                GameOverDialog gameOverDialog= new GameOverDialog();
                gameOverDialog.show(getSupportFragmentManager(),"Game Over");
                gameOverDialog.setCancelable(false);
            }else{
                System.out.println("Sigue con Vida");
            }
            System.out.println(CommonHelpers.newStringBuilder("fue respuesta era ").append(correctAnswer).toString());
            Toast.makeText(this, correctAnswer,Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Leaves for the next level: finishes this activity, starts Play4_Asia, then tries to show the
     * interstitial.
     */
    public void ir_nivel4(View view) {
        finish();
        Intent intent = new Intent(this, Play4_Asia.class);
        startActivity(intent);

        showInterstitial();
    }

    /**
     * Maps the number at questionOrder[questionIndex] to a drawable and sets correctAnswer to the
     * label setupOptions will show; each number from 1 to 50 has one flag. This must run before
     * setupOptions, which reads correctAnswer. A number below 1 changes nothing.
     */
    public void showFlag(){

        if (questionOrder[questionIndex]==1) {


            flagImage.setImageResource(R.drawable.angola);
            correctAnswer = "Angola";

        } else if (questionOrder[questionIndex] == 2) {

            flagImage.setImageResource(R.drawable.argelia);
            correctAnswer = "Argelia";

        }else if (questionOrder[questionIndex] == 3) {

            flagImage.setImageResource(R.drawable.benin);
            correctAnswer = "Benin";


        }else if (questionOrder[questionIndex] == 4) {

            flagImage.setImageResource(R.drawable.botsuana);
            correctAnswer = "Botsuana";


        }else if (questionOrder[questionIndex] == 5) {

            flagImage.setImageResource(R.drawable.brukinafaso);
            correctAnswer = "Burkina Faso";


        }else if (questionOrder[questionIndex] == 6) {

            flagImage.setImageResource(R.drawable.burundi);
            correctAnswer = "Burundi";


        }else if (questionOrder[questionIndex] == 7) {

            flagImage.setImageResource(R.drawable.caboverde);
            correctAnswer = "Cavo Verde";


        }else if (questionOrder[questionIndex] == 8) {

            flagImage.setImageResource(R.drawable.camerun);
            correctAnswer = "Camerun";


        }else if (questionOrder[questionIndex] == 9) {

            flagImage.setImageResource(R.drawable.chad);
            correctAnswer = "Chad";


        }else if (questionOrder[questionIndex] == 10) {

            flagImage.setImageResource(R.drawable.comoras);
            correctAnswer = "Comaras";


        }else if (questionOrder[questionIndex] == 11) {

            flagImage.setImageResource(R.drawable.costademarfil);
            correctAnswer = "Costa de Marfil";


        }else if (questionOrder[questionIndex] == 12) {

            flagImage.setImageResource(R.drawable.egipto);
            correctAnswer = "Egipto";


        }


        else if (questionOrder[questionIndex] == 13) {

            flagImage.setImageResource(R.drawable.eritrea);
            correctAnswer = "Eritrea";


        }else if (questionOrder[questionIndex] == 14) {

            flagImage.setImageResource(R.drawable.etiopia);
            correctAnswer = "Etiopia";


        }else if (questionOrder[questionIndex] == 15) {

            flagImage.setImageResource(R.drawable.gabon);
            correctAnswer = "Gabon";


        }else if (questionOrder[questionIndex] == 16) {

            flagImage.setImageResource(R.drawable.gambia);
            correctAnswer = "Gambia";


        }else if (questionOrder[questionIndex] == 17) {

            flagImage.setImageResource(R.drawable.ghana);
            correctAnswer = "Ghana";


        }else if (questionOrder[questionIndex] == 18) {

            flagImage.setImageResource(R.drawable.guinea);
            correctAnswer = "Guinea";


        }else if (questionOrder[questionIndex] == 19) {

            flagImage.setImageResource(R.drawable.guineabisau);
            correctAnswer = "Guinea-Bisau";


        }else if (questionOrder[questionIndex] == 20) {

            flagImage.setImageResource(R.drawable.guineaecuatorial);
            correctAnswer = "Guinea Ecuatorial";


        }


        else if (questionOrder[questionIndex] == 21) {

            flagImage.setImageResource(R.drawable.kenia);
            correctAnswer = "Kenia";


        }else if (questionOrder[questionIndex] == 22) {

            flagImage.setImageResource(R.drawable.lesoto);
            correctAnswer = "Lesoto";


        }else if (questionOrder[questionIndex] == 23) {

            flagImage.setImageResource(R.drawable.liberia);
            correctAnswer = "Liberia";


        }else if (questionOrder[questionIndex] == 24) {

            flagImage.setImageResource(R.drawable.madagascar);
            correctAnswer = "Madagascar";


        }else if (questionOrder[questionIndex] == 25) {

            flagImage.setImageResource(R.drawable.malaui);
            correctAnswer = "Malaui";


        }else if (questionOrder[questionIndex] == 26) {

            flagImage.setImageResource(R.drawable.mali);
            correctAnswer = "Mali";


        }else if (questionOrder[questionIndex] == 27) {

            flagImage.setImageResource(R.drawable.libia);
            correctAnswer = "Libia";


        }else if (questionOrder[questionIndex] == 28) {

            flagImage.setImageResource(R.drawable.marruecos);
            correctAnswer = "Marruecos";


        }else if (questionOrder[questionIndex] == 29) {

            flagImage.setImageResource(R.drawable.mauritania);
            correctAnswer = " Mauritania";


        }else if (questionOrder[questionIndex] == 30) {

            flagImage.setImageResource(R.drawable.mozambique);
            correctAnswer = "Mozambique";


        }




        else if (questionOrder[questionIndex] == 31) {

            flagImage.setImageResource(R.drawable.namibia);
            correctAnswer = "Namibia";


        }else if (questionOrder[questionIndex] == 32) {

            flagImage.setImageResource(R.drawable.niger);
            correctAnswer = "Niger";


        }else if (questionOrder[questionIndex] == 33) {

            flagImage.setImageResource(R.drawable.nigeria);
            correctAnswer = "Nigeria";


        }else if (questionOrder[questionIndex] == 34) {

            flagImage.setImageResource(R.drawable.repcentroafricana);
            correctAnswer = "Rep. Centro Africana";


        }else if (questionOrder[questionIndex] == 35) {

            flagImage.setImageResource(R.drawable.repdelcongo);
            correctAnswer = "Rep. del Congo";


        }else if (questionOrder[questionIndex] == 36) {

            flagImage.setImageResource(R.drawable.republicademocraticadelcongo);
            correctAnswer = "Rep. Democratica del Congo";


        }else if (questionOrder[questionIndex] == 37) {

            flagImage.setImageResource(R.drawable.ruanda);
            correctAnswer = "Ruanda";


        }else if (questionOrder[questionIndex] == 38) {

            flagImage.setImageResource(R.drawable.santotomerpincipe);
            correctAnswer = "Santo Tome y Principe";


        }else if (questionOrder[questionIndex] == 39) {

            flagImage.setImageResource(R.drawable.senegal);
            correctAnswer = "Senegal";


        }else if (questionOrder[questionIndex] == 40) {

            flagImage.setImageResource(R.drawable.seychelles);
            correctAnswer = "Seychelles";


        }


        else if (questionOrder[questionIndex] == 41) {

            flagImage.setImageResource(R.drawable.sierraleona);
            correctAnswer = "Sierra Leona";


        }else if (questionOrder[questionIndex] == 42) {

            flagImage.setImageResource(R.drawable.somalia);
            correctAnswer = "Somalia";


        }else if (questionOrder[questionIndex] == 43) {

            flagImage.setImageResource(R.drawable.suazilandia);
            correctAnswer = "Suazilandia";


        }else if (questionOrder[questionIndex] == 44) {

            flagImage.setImageResource(R.drawable.sudafrica);
            correctAnswer = "Sudafrica";


        }else if (questionOrder[questionIndex] == 45) {

            flagImage.setImageResource(R.drawable.sudan);
            correctAnswer = "Sudan";


        }else if (questionOrder[questionIndex] == 46) {

            flagImage.setImageResource(R.drawable.sudandelsur);
            correctAnswer = "Sudan del Sur";

        }else if (questionOrder[questionIndex] == 47) {

            flagImage.setImageResource(R.drawable.tanzania);
            correctAnswer = "Tanzania";

        }else if (questionOrder[questionIndex] == 48) {

            flagImage.setImageResource(R.drawable.togo);
            correctAnswer = "Togo";

        }else if (questionOrder[questionIndex] == 49) {

            flagImage.setImageResource(R.drawable.zimbabue);
            correctAnswer = "Zimbabue";

        }else if (questionOrder[questionIndex] == 50) {

            flagImage.setImageResource(R.drawable.zambia);
            correctAnswer = "Zambia";

        }

        else if (questionOrder[questionIndex] > 50) {

            flagImage.setImageResource(R.drawable.bkbandera);

            nextLevelSound.start();
            AsiaNextLevelDialogFragment nextLevelDialogFragment = new AsiaNextLevelDialogFragment();
            nextLevelDialogFragment.show(getSupportFragmentManager(),"Next Levelr");
            nextLevelDialogFragment.setCancelable(false);


        }




    }

    /**
     * Shows the interstitial only if it has finished loading, and otherwise just logs. Either way
     * a new load starts, so a later call can have an ad ready.
     */
    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Writes correctAnswer into the button numbered correctPosition and fills the other two with
     * the pair at one random index, the American name always before the Asian one. Example:
     * position 2 with index 3 gives Ecuador, correctAnswer, Mexico. The index must lie in 0 to 19
     * for the 20-entry arrays. If the position is not 1, 2 or 3, no text changes, yet
     * correctOption still takes that value.
     */
    public void setupOptions() {
        int randomCountryIndex = (int) CommonHelpers.scaledRandom(20.0, 0.0);
        int correctPosition = (int) CommonHelpers.scaledRandom(3.0, 1.0);
        correctOption=correctPosition;

        if (correctPosition == 1) {
            firstRadio.setText(correctAnswer);
            secondRadio.setText(americanCountries[randomCountryIndex]);
            thirdRadio.setText( asianCountries[randomCountryIndex]);

        } else if (correctPosition == 2) {
            firstRadio.setText( americanCountries[randomCountryIndex]);
            secondRadio.setText(correctAnswer);
            thirdRadio.setText( asianCountries[randomCountryIndex]);

        } else if (correctPosition == 3) {
            firstRadio.setText(americanCountries[randomCountryIndex]);
            secondRadio.setText(asianCountries[randomCountryIndex]);
            thirdRadio.setText(correctAnswer);
        }


        System.out.println(correctOption+" Radio boton tiene la correcta");
    }


    public void updateScore() {

        // Shows the score as a plain decimal number.
        scoreText.setText ( String.format( "%d" , score ));
    }

    /**
     * Picks one of four lives images; any value below 1 shows the empty one. okayfuntion calls
     * this before it restores a life, so after a game over the empty image stays until the next
     * update.
     */
    public void updateLives() {

        if (lives == 3) {
            livesImage.setImageResource( R.drawable.vidas_3 );
        } else if (lives == 2) {
            livesImage.setImageResource( R.drawable.vidas_2 );
        } else if (lives == 1) {
            livesImage.setImageResource( R.drawable.vidas_1 );
        } else if (lives < 1) {
            livesImage.setImageResource( R.drawable.vidas_0 );
        }
    }
}
