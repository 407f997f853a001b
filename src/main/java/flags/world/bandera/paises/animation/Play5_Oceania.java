/*
 * Runs the Oceania level of a three-choice flag quiz over 14 flags. onCreate loads a banner ad, an
 * interstitial ad and three sounds, shuffles the flag numbers into the first 14 slots of pos and
 * shows the first flag with its options. Each OK press goes through okayfuntion: checkAnswer
 * grades the flag on screen, showFlag draws pos[questionIndex] and sets correctAnswer,
 * setupOptions places that name on a random radio beside two decoys, and the score and lives views
 * are redrawn. score, lives, questionIndex, correctAnswer and correctOption carry the state
 * between calls. Grading the 14th flag with lives left opens the next-level dialog, and ir_nivel2
 * then opens Continentes.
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

public class Play5_Oceania extends AppCompatActivity {

    public TextView exampleText;
    public TextView scoreText;
    public Button okButton;
    public Button playButton;
    public ImageView flagImage, livesImage;
    public RadioButton firstRadio, secondRadio, thirdRadio;
    public RadioGroup optionGroup;
    /**
     * Has 35 slots, but onCreate fills only the first 14; the rest stay 0, which no branch of
     * showFlag matches.
     */
    public int pos[]= new int[35];

    /**
     * Radio, 1 to 3, that holds correctAnswer; written by setupOptions, compared in checkAnswer.
     */
    public int correctOption;
    /**
     * Name of the flag on screen, shown in a toast after a wrong answer.
     */
    public String correctAnswer;
    ////Choices list

    public String choicesFirst[] = {"Rusia", "Francia", "España", "Suiza", "Alemania", "Haiti", "Estonia", "Panama", "San Thomas", "Portugal", "Jamaica", "Cuba", "Chile", "Ecuador", "Bolivia", "Mexico", "Colombia", "Argentina", "Brasil", "Venezuela"};
    /**
     * Read with choicesFirst at one shared index, so both lists need 20 names; none of the 40
     * equals an Oceania answer, so exactly one radio is right, and Francia and Suiza never appear
     * twice because their copies sit at different indices.
     */
    public String choicesSecond[] = {"Armenia", "Barbados", "Chipre", "Croacia", "Puerto Rico", "Francia", "Georgia", "Irlanda", "Islandia", "Malta", "Monaco", "Suiza", "Ucrania", "Camerun", "Ghana", "Kenia", "Niger", "Sudan", "Zimbabue", "Angola"};





public InterstitialAd interstitialAd;

    /**
     * Points at the next pos slot to show; it is 1 after onCreate, so the flag on screen is
     * pos[questionIndex - 1].
     */
    public int questionIndex = 0;

    public int score = 0;
    /**
     * Starts at 3, matching the fullest lives image in updateLives.
     */
    public int lives = 3;

    public AdView adView;
    public MediaPlayer correctSound;
    public MediaPlayer looseSound;
    public MediaPlayer nextLevelSound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play5__oceania);

        //Inicializar AdMob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        adView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Requested here so one may be ready when showInterstitial runs at game over or on leaving
        // the level.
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


        // Fills 14 slots with distinct flag numbers by drawing each slot again while it equals an
        // earlier one.
        int NumerosRandomizado[]=new int[14 ];
        
        NumerosRandomizado[0]= (int) CommonHelpers.scaledRandom(14,1);
        pos[0]=NumerosRandomizado[0];
        for (int i=1;i<14;i++){
           NumerosRandomizado[i]= (int) CommonHelpers.scaledRandom(14,1);
           pos[i]=NumerosRandomizado[i];
           for (int j=0;j<i;j++){
               // On a repeat i is lowered and the outer i++ returns to the same slot; e.g. slots 0
               // and 1 holding 4 and 11 and a draw of 4 for slot 2 match j = 0, so slot 2 is drawn
               // again.
               if (NumerosRandomizado[i] == NumerosRandomizado[j])
                   i--;
           }
        }
        for (int i=0;i<14;i++)
        System.out.println(CommonHelpers.newStringBuilder("Arreglo Posision# ").append(pos[i]).toString());
       // Sets correctAnswer for pos[0] before setupOptions reads it.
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
     * Starts this activity again from its own intent, giving a new order, score 0 and 3 lives.
     */
    public void recrearActivity(View view){
        finish();
        startActivity(getIntent());
    }

    /**
     * A correct choice adds 5 to score; otherwise a life is lost and the right name is toasted.
     * Views for score and lives are left for the caller to redraw.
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

            // The game-over dialog cannot be dismissed by back or an outside touch; the
            // interstitial is asked for just before it.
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
     * The first branch runs for questionIndex 1 to 13, so showFlag only reads filled slots. The
     * press after the 14th flag grades it and, unless that ends the game, opens the next-level
     * dialog. A full run scores at most 70.
     */
    public void okayfuntion(View view) {
        //Will not allow the user to proceed without checking any one of the options
        //check if any option is selected
        if (optionGroup.getCheckedRadioButtonId()==-1){
            Toast.makeText(getApplicationContext(),R.string.seleccioneuno,Toast.LENGTH_SHORT).show();
        }

        else{
            if(questionIndex<14){
                // Grades before showFlag overwrites correctAnswer with the next name.
                checkAnswer();
                //get the next question
                showFlag();
                //get choices associted with the question
                setupOptions();
                //update the score
                updateScore();

                // Runs before lives++ below, so zero lives shows the empty image.
                updateLives();
                System.out.println(CommonHelpers.newStringBuilder("Vidas es igual a = ").append(lives).toString());
                //increment the question index
                questionIndex++;

                // Play continues with one life after a game over, so the next wrong answer shows
                // the game-over dialog again.
                if(lives==0){
                    lives++;
                }
            }
            else{
                System.out.println("Fininchi");
                // correctAnswer still names the 14th flag, so checkAnswer below grades it even
                // though the blank flag is shown.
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
        // The next press then stops at the toast check until a radio is chosen again.
        optionGroup.clearCheck();
    }

    /**
     * finish() first keeps this level off the back stack; the interstitial is requested once
     * Continentes is started.
     */
    public void ir_nivel2(View view) {
        finish();
        Intent i= new Intent(this,Continentes.class);
        startActivity(i);
        showInterstitial();
    }

    /**
     * Sets the flag drawable and correctAnswer for pos[questionIndex]; above 14 it shows the blank
     * flag and the next-level dialog, and 0 keeps the previous flag and name.
     */
    public void showFlag(){
        if(pos[questionIndex] == 1){
            flagImage.setImageResource(R.drawable.australia);
            correctAnswer="Australia";}
        else if(pos[questionIndex] == 2){
            flagImage.setImageResource(R.drawable.fiyi);
            correctAnswer="Fiyi";}
        else if(pos[questionIndex] == 3){
            flagImage.setImageResource(R.drawable.islasmarshall);
            correctAnswer="Islas Marshall";}
        else if(pos[questionIndex] == 4){
            flagImage.setImageResource(R.drawable.islassalomon);
            correctAnswer="Islas Salomon";}
       else if(pos[questionIndex] == 5) {
            flagImage.setImageResource(R.drawable.kiribati);
            correctAnswer = "Kiribati";
        }
        else if(pos[questionIndex] == 6) {
            flagImage.setImageResource(R.drawable.micronesia);
            correctAnswer = "Micronesia";
        }
        else if(pos[questionIndex] == 7) {
            flagImage.setImageResource(R.drawable.nauru);
            correctAnswer = "Nauru";
        }
        else if(pos[questionIndex] == 8) {
            flagImage.setImageResource(R.drawable.nuevazelanda);
            correctAnswer = "Nueva Zelanda";
        }
        else if(pos[questionIndex] == 9) {
            flagImage.setImageResource(R.drawable.palaos);
            correctAnswer = "Palaos";
        }
        else if(pos[questionIndex] == 10) {
            flagImage.setImageResource(R.drawable.papuanuevaguinea);
            correctAnswer = "Papúa Nueva Guinea";
        }
        else if(pos[questionIndex] == 11) {
            flagImage.setImageResource(R.drawable.samoa);
            correctAnswer = "Samoa";
        }
        else if(pos[questionIndex] == 12) {
            flagImage.setImageResource(R.drawable.tonga);
            correctAnswer = "Tonga";
        }
        else if(pos[questionIndex] == 13) {
            flagImage.setImageResource(R.drawable.tuvalu);
            correctAnswer = "Tuvalu";
        }
        else if(pos[questionIndex] == 14) {
            flagImage.setImageResource(R.drawable.vanuatu);
            correctAnswer = "Vanuatu";
        }
        else if (pos[questionIndex] > 14) {
            flagImage.setImageResource(R.drawable.bkbandera);

            DialogFragment nextLevel = new NextLevelDialogFragment();
            nextLevel.show(getSupportFragmentManager(), "Next Levelr");
            nextLevel.setCancelable(false);
        }
    }    //Paint Flag

    /**
     * Shows the interstitial only when one is loaded, then requests a new one either way.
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
     * E.g. index 8 with radio 3 gives San Thomas, Islandia, then the answer.
     */
    public void setupOptions(){
        // Kept within 0 to 19 so it indexes both lists.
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
     * Writes score as digits, e.g. 70 after all 14 flags answered correctly.
     */
    public void updateScore(){
        //populate with the appropriate score
        scoreText.setText(String.format("%d" , score));

    }
    /**
     * Only values 3 down to below 1 occur, since lives rises only from 0 to 1.
     */
    public void updateLives(){

        if (lives==3){livesImage.setImageResource(R.drawable.vidas_3);}
        else if (lives==2){livesImage.setImageResource(R.drawable.vidas_2);}
        else if (lives==1){livesImage.setImageResource(R.drawable.vidas_1);}
        else if (lives<1){livesImage.setImageResource(R.drawable.vidas_0);
        }

    }



}
