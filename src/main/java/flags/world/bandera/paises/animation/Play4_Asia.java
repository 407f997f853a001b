/*
 * Runs the Asia level of a three-choice flag quiz. onCreate loads a banner ad, an interstitial ad
 * and three sounds, shuffles the flag numbers into pos and shows the first flag with its options.
 * Each OK press goes through okayfuntion: checkAnswer grades the flag on screen against
 * correctOption, showFlag draws pos[questionIndex] and sets correctAnswer, setupOptions puts that
 * name on a random radio beside two decoys, and the score and lives views are redrawn. score,
 * lives, questionIndex, correctAnswer and correctOption carry the state between these calls, and
 * showFlag must run before setupOptions because it sets the name that setupOptions places. A wrong
 * answer that takes lives to zero shows the game-over dialog, grading the 35th flag with lives
 * left opens the next-level dialog, recrearActivity restarts the level and ir_nivel2 moves on to
 * Play5_Oceania.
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

import app.ui.gameover.GameOverDialog;
import app.ui.nextlevel.NextLevelDialogFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import common.util.lang.helpers.CommonHelpers;
import com.google.android.gms.ads.MobileAds;

public class Play4_Asia extends AppCompatActivity {

    public TextView exampleText;
    public TextView scoreText;
    public Button okButton;
    public Button playButton;
    public ImageView flagImage, livesImage;
    public RadioButton firstRadio, secondRadio, thirdRadio;
    public RadioGroup optionGroup;
    /**
     * Order in which flags are shown: pos[k] holds the number of the k-th flag, matched against 1
     * to 35 in showFlag.
     */
    public int pos[]= new int[35];

    /**
     * Which radio, 1 to 3, holds correctAnswer; set by setupOptions and read by checkAnswer.
     */
    public int correctOption;
    /**
     * Name of the flag on screen; checkAnswer shows it in a toast after a wrong answer.
     */
    public String correctAnswer;
    ////Choices list

    public String choicesFirst[] = {"Rusia", "Francia", "España", "Suiza", "Alemania", "Haiti", "Estonia", "Panama", "Australia", "Portugal", "Jamaica", "Cuba", "Chile", "Ecuador", "Bolivia", "Mexico", "Colombia", "Argentina", "Brasil", "Venezuela"};
    /**
     * setupOptions reads this list and choicesFirst at one shared index, so both need 20 entries;
     * none of the 40 names equals an answer set by showFlag, so only one radio is right, and
     * Francia and Suiza never show twice because their two copies sit at different indices.
     */
    public String choicesSecond[] = {"Armenia", "Barbados", "Chipre", "Croacia", "Puerto Rico", "Francia", "Georgia", "Irlanda", "Islandia", "Malta", "Monaco", "Suiza", "Ucrania", "Camerun", "Ghana", "Kenia", "Niger", "Sudan", "Zimbabue", "Angola"};





public InterstitialAd interstitialAd;

    /**
     * Index into pos of the next flag to show; onCreate leaves it at 1 after showing pos[0], so
     * the flag on screen is pos[questionIndex - 1].
     */
    public int questionIndex = 0;

    public int score = 0;
    /**
     * Starts at 3; updateLives has images for 3, 2, 1 and anything below 1.
     */
    public int lives = 3;

    public AdView adView;
    public MediaPlayer correctSound;
    public MediaPlayer looseSound;
    public MediaPlayer nextLevelSound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play4__asia);

        //Inicializar AdMob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        adView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Loaded ahead of time so showInterstitial can show it at game over or when leaving for
        // the next level.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        //Sound
        correctSound = MediaPlayer.create(this, R.raw.mariocoin);
        looseSound = MediaPlayer.create(this, R.raw.loose);
        nextLevelSound = MediaPlayer.create(this, R.raw.sigt);

        firstRadio = findViewById(R.id.radioButton1id);
        secondRadio = findViewById(R.id.radioButton2);
        thirdRadio = findViewById(R.id.radioButton3);
        exampleText = findViewById(R.id.textViewexampleid);
        okButton = findViewById(R.id.btnokid);
        playButton = findViewById(R.id.btn_playid);
        flagImage = findViewById(R.id.imageViewid);
        scoreText = findViewById(R.id.textView_score_id);
        optionGroup = findViewById(R.id.radiogroudid);
        livesImage= findViewById(R.id.vida_imageView);


        // Builds the flag order: each slot takes a value from the helper and is drawn again while
        // it repeats an earlier slot, so the entries of pos are distinct.
        int NumerosRandomizado[]=new int[35 ];
        
        NumerosRandomizado[0]= (int) CommonHelpers.scaledRandom(35,1);
        pos[0]=NumerosRandomizado[0];
        for (int i=1;i<35;i++){
           NumerosRandomizado[i]= (int) CommonHelpers.scaledRandom(35,1);
           pos[i]=NumerosRandomizado[i];
           for (int j=0;j<i;j++){
               // On a repeat i is lowered, so the outer i++ lands on the same slot and redraws it;
               // e.g. with slots 0 to 2 holding 7, 20 and 3, a draw of 20 for slot 3 matches j =
               // 1, i drops to 2 and slot 3 is drawn again.
               if (NumerosRandomizado[i] == NumerosRandomizado[j])
                   i--;
           }
        }
        for (int i=0;i<35;i++)
        System.out.println(CommonHelpers.newStringBuilder("Arreglo Posision# ").append(pos[i]).toString());
       // Shows pos[0] and sets correctAnswer, which setupOptions then places on a radio.
       showFlag();
        setupOptions();
        questionIndex++;

    }//end onCreate

    /**
     * Frees the three sounds, whichever way the level is left: restart, next level or back.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        correctSound.release();
        looseSound.release();
        nextLevelSound.release();
    }

    /**
     * Starts a new copy of this activity from the same intent, so pos is reshuffled and score and
     * lives are back at 0 and 3.
     */
    public void recrearActivity(View view){
        finish();
        startActivity(getIntent());
    }

    /**
     * A match adds 5 to score; any other checked radio costs a life and toasts the right name. No
     * score or lives view is redrawn here, so callers call updateScore and updateLives after it.
     */
    public void checkAnswer() {
        //check if the selected option is the correct one
        if ((correctOption==1 && firstRadio.isChecked())
                ||(correctOption==2 && secondRadio.isChecked())
                ||(correctOption==3 && thirdRadio.isChecked())){
            System.out.println("La respuesta fue correcta");
            //score increases by 5
            score = score + 5;

            correctSound.start();
        }
        else{
            System.out.println("La respuesta fue incorrecta");
            //one life is lost
            lives--;
            looseSound.start();

            // The interstitial is shown before the dialog, and setCancelable(false) keeps back
            // presses and outside touches from dismissing it.
            if (lives<=0){
                System.out.println("Game Over");
                showInterstitial();

                DialogFragment gameOver=
                        new GameOverDialog();
                gameOver.show(getSupportFragmentManager(),"Game Over");
                gameOver.setCancelable(false);
            }else{
                System.out.println("Sigue con Vida");
            }
            System.out.println(CommonHelpers.newStringBuilder("fue respuesta era ").append(correctAnswer).toString());
            Toast.makeText(this, correctAnswer, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * For questionIndex 1 to 34 the first branch grades the flag on screen and shows the next one.
     * The press after the 35th flag takes the second branch, which grades it and, unless that ends
     * the game, opens the next-level dialog. questionIndex is not raised there, so later presses
     * repeat that branch.
     */
    public void okayfuntion(View view) {
        //Will not allow the user to proceed without checking any one of the options
        //check if any option is selected
        if (optionGroup.getCheckedRadioButtonId()==-1){
            Toast.makeText(getApplicationContext(),R.string.seleccioneuno,Toast.LENGTH_SHORT).show();
        }

        else{
            if(questionIndex<35){
                // Must come before showFlag, which replaces correctAnswer with the next flag's
                // name.
                checkAnswer();
                //get the next question
                showFlag();
                //get choices associted with the question
                setupOptions();
                //update the score
                updateScore();

                // Drawn before the lives++ below, so at zero lives the empty image shows while
                // play goes on with one life.
                updateLives();
                System.out.println(CommonHelpers.newStringBuilder("Vidas es igual a = ").append(lives).toString());
                //increment the question index
                questionIndex++;

                // After a game over lives goes back to 1, so every further wrong answer opens the
                // game-over dialog again.
                if(lives==0){
                    lives++;
                }
            }
            else{
                System.out.println("Fininchi");
                // The blank flag replaces the 35th flag, but correctAnswer still holds its name,
                // so checkAnswer below grades it.
                flagImage.setImageResource(R.drawable.bkbandera);
                //Add new dialogo de Next Level
                checkAnswer();
                updateScore();
                updateLives();
                // A last answer that ends the game opens only the game-over dialog: play goes on
                // with one life, and the last flag is answered again.
                if(lives==0){
                    lives++;
                }else{
                    System.out.println("Sigte Nivel");
                    nextLevelSound.start();

                    DialogFragment nextLevel=
                            new NextLevelDialogFragment();
                    nextLevel.show(getSupportFragmentManager(),"Next Levelr");
                    nextLevel.setCancelable(false);
                }
            }
        }
        // With no radio checked, the next press stops at the toast check until a new choice is
        // made.
        optionGroup.clearCheck();
    }

    /**
     * finish() runs first so this level is not left on the back stack; the interstitial is asked
     * for after the next level is started.
     */
    public void ir_nivel2(View view) {
        finish();
        Intent i= new Intent(this,Play5_Oceania.class);
        startActivity(i);
        showInterstitial();
    }

    /**
     * Maps pos[questionIndex] to a flag drawable and sets correctAnswer; a number above 35 shows
     * the blank flag and the next-level dialog, and a number below 1 matches no branch, leaving
     * the previous flag and name in place.
     */
    public void showFlag(){
        if(pos[questionIndex] == 1){
            flagImage.setImageResource(R.drawable.afganistan);
            correctAnswer="Afganistan";}
        else if(pos[questionIndex] == 2) {
            flagImage.setImageResource(R.drawable.arabiasaudita);
            correctAnswer = "Arabia Saudita";
        }
        else if(pos[questionIndex] == 3) {
            flagImage.setImageResource(R.drawable.banglades);
            correctAnswer = "Banglades";
        }
        else if(pos[questionIndex] == 4) {
            flagImage.setImageResource(R.drawable.barein);
            correctAnswer = "Barein";
        }
       else if(pos[questionIndex] == 5) {
            flagImage.setImageResource(R.drawable.brimania);
            correctAnswer = "Birmania";
        }
        else if(pos[questionIndex] == 6) {
            flagImage.setImageResource(R.drawable.brunei);
            correctAnswer = "Brunei";
        }
        else if(pos[questionIndex] == 7) {
            flagImage.setImageResource(R.drawable.butan);
            correctAnswer = "Butan";
        }
        else if(pos[questionIndex] == 8) {
            flagImage.setImageResource(R.drawable.camboya);
            correctAnswer = "Camboya";
        }
        else if(pos[questionIndex] == 9) {
            flagImage.setImageResource(R.drawable.catar);
            correctAnswer = "Catar";
        }
        else if(pos[questionIndex] == 10) {
            flagImage.setImageResource(R.drawable.china);
            correctAnswer = "China";
        }
        else if(pos[questionIndex] == 11) {
            flagImage.setImageResource(R.drawable.coreadelnorte);
            correctAnswer = "Corea del Norte";
        }
        else if(pos[questionIndex] == 12) {
            flagImage.setImageResource(R.drawable.coreadelsur);
            correctAnswer = "Corea del Sur";
        }
        else if(pos[questionIndex] == 13) {
            flagImage.setImageResource(R.drawable.emiratosarabesunides);
            correctAnswer = "Emiratos Arabes Unidos";
        }
        else if(pos[questionIndex] == 14) {
            flagImage.setImageResource(R.drawable.filipinas);
            correctAnswer = "Filipinas";
        }
        else if(pos[questionIndex] == 15) {
            flagImage.setImageResource(R.drawable.india);
            correctAnswer = "India";
        }
        else if(pos[questionIndex] == 16) {
            flagImage.setImageResource(R.drawable.indonesia);
            correctAnswer = "Indonesia";
        }
        else if(pos[questionIndex] == 17) {
            flagImage.setImageResource(R.drawable.irak);
            correctAnswer = "Irak";
        }
        else if(pos[questionIndex] == 18) {
            flagImage.setImageResource(R.drawable.iran);
            correctAnswer = "Iran";
        }
        else if(pos[questionIndex] == 19) {
            flagImage.setImageResource(R.drawable.isrrael);
            correctAnswer = "Isrrael";
        }
        else if(pos[questionIndex] == 20) {
            flagImage.setImageResource(R.drawable.jordania);
            correctAnswer = "Jordania";
        }
        else if(pos[questionIndex] == 21) {
            flagImage.setImageResource(R.drawable.kirguistan);
            correctAnswer = "Kirguistan";
        }
        else if(pos[questionIndex] == 22) {
            flagImage.setImageResource(R.drawable.kuwait);
            correctAnswer = "Kuwait";
        }
        else if(pos[questionIndex] == 23) {
            flagImage.setImageResource(R.drawable.laos);
            correctAnswer = "Laos";
        }
        else if(pos[questionIndex] == 24) {
            flagImage.setImageResource(R.drawable.libano);
            correctAnswer = "Libano";
        }
        else if(pos[questionIndex] == 25) {
            flagImage.setImageResource(R.drawable.malasia);
            correctAnswer = "Malasia";
        }
        else if(pos[questionIndex] == 26) {
            flagImage.setImageResource(R.drawable.maldivas);
            correctAnswer = "Maldivas";
        }
        else if(pos[questionIndex] == 27) {
            flagImage.setImageResource(R.drawable.mongolia);
            correctAnswer = "Mongolia";
        }
        else if(pos[questionIndex] == 28) {
            flagImage.setImageResource(R.drawable.nepal);
            correctAnswer = "Nepal";
        }
        else if(pos[questionIndex] == 29) {
            flagImage.setImageResource(R.drawable.oman);
            correctAnswer = "Oman";
        }
        else if(pos[questionIndex] == 30) {
            flagImage.setImageResource(R.drawable.pakistan);
            correctAnswer = "Pakistan";
        }
        else if(pos[questionIndex] == 31) {
            flagImage.setImageResource(R.drawable.singapur);
            correctAnswer = "Singapur";
        }
        else if(pos[questionIndex] == 32) {
            flagImage.setImageResource(R.drawable.siria);
            correctAnswer = "Siria";
        }
        else if(pos[questionIndex] == 33) {
            flagImage.setImageResource(R.drawable.sirilanka);
            correctAnswer = "Sri Lanka";
        }
        else if(pos[questionIndex] == 34) {
            flagImage.setImageResource(R.drawable.tailandia);
            correctAnswer = "Tailandia";
        }
        else if(pos[questionIndex] == 35) {
            flagImage.setImageResource(R.drawable.vietnam);
            correctAnswer = "Vietnam";
        }
        else if (pos[questionIndex] > 35) {
            flagImage.setImageResource(R.drawable.bkbandera);

            DialogFragment nextLevel = new NextLevelDialogFragment();
            nextLevel.show(getSupportFragmentManager(), "Next Levelr");
            nextLevel.setCancelable(false);
        }
    }    //Paint Flag

    /**
     * When no ad is loaded nothing is shown and only a debug line is logged; either way a new ad
     * is requested so a later call can show one.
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
     * For example radio 2 with index 3 gives Suiza, the answer, then Croacia.
     */
    public void setupOptions(){
        // Must stay within 0 to 19 to index both 20-name lists.
        int randomFlag = (int) CommonHelpers.scaledRandom(20,0);
        int radio = (int) CommonHelpers.scaledRandom(3,1);
        correctOption=radio;


        if(radio==1){

            firstRadio.setText(correctAnswer);
            secondRadio.setText(choicesFirst[randomFlag]);
            thirdRadio.setText(choicesSecond[randomFlag]);

        }else if(radio==2){

            firstRadio.setText(choicesFirst[randomFlag]);
            secondRadio.setText(correctAnswer);
            thirdRadio.setText(choicesSecond[randomFlag]);

        }else if(radio==3){

            firstRadio.setText(choicesFirst[randomFlag]);
            secondRadio.setText(choicesSecond[randomFlag]);
            thirdRadio.setText(correctAnswer);

        }

        System.out.println(correctOption+" Radio boton tiene la correcta");
    }


    /**
     * Shows score as a bare number, e.g. 15 after three correct answers.
     */
    public void updateScore(){
        //populate with the appropriate score
        scoreText.setText(String.format("%d" , score));

    }
    /**
     * lives never goes above 3 here, since it only rises from 0 to 1.
     */
    public void updateLives(){

        if (lives==3){livesImage.setImageResource(R.drawable.vidas_3);}
        else if (lives==2){livesImage.setImageResource(R.drawable.vidas_2);}
        else if (lives==1){livesImage.setImageResource(R.drawable.vidas_1);}
        else if (lives<1){livesImage.setImageResource(R.drawable.vidas_0);
        }

    }



}
