/*
 * Runs a fifty-round flag quiz over European countries. onCreate shuffles the numbers 1 to 50 into
 * flagOrder, and showFlag turns each number into a flag image and its answer. setupOptions then
 * puts that answer on one of three radio buttons at random and fills the other two from the
 * American and Asian name lists. Each OK press goes through okayfuntion, which grades the shown
 * flag with checkAnswer before showFlag and setupOptions overwrite correctAnswer and correctOption
 * for the next flag, then refreshes the score and lives views. Losing the last life opens a
 * game-over dialog, and after the fiftieth answer with lives left a next-level dialog opens;
 * banner and interstitial ads and three sounds go along with play.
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
import androidx.fragment.app.DialogFragment;

import app.ui.gameover.GameOverDialog;
import app.ui.nextlevel.AfricaDialogFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Quiz state lives in public fields that every method reads and writes, so the order of calls in
 * okayfuntion decides which flag each value belongs to.
 */
public class Play2_Europa extends AppCompatActivity {

   public TextView exampleTextView ;
   public TextView scoreTextView ;
   public RadioGroup optionGroup ;
   public Button okButton ;
   public Button playButton ;
   public RadioButton option1Button ,option2Button ,option3Button;
   public AdView adView;
   public InterstitialAd interstitialAd ;
   public ImageView flagImageView , livesImageView;

   //int
   public int correctOption ;
   /**
    * Index into flagOrder of the next flag to show, not of the one on screen. onCreate shows index
    * 0 and leaves this at 1, so after k answers it holds k+1. It reaches 50 once the last flag
    * (index 49) is on screen.
    */
   public int roundIndex = 0;
   /**
    * Grows by 5 per correct answer, so 50 right answers end at 250.
    */
   public int score = 0;
   /**
    * Starts at 3 and falls by one per wrong answer. okayfuntion sets it back to 1 when it reaches
    * 0, so it stays within 0 to 3.
    */
   public int lives = 3;

   /**
    * After onCreate this holds each number from 1 to 50 exactly once, in random order, and
    * showFlag maps each number to one country.
    */
   public int[] flagOrder = new int[50];

   //String
   public String correctAnswer;
   /**
    * Both wrong-answer lists hold 20 names because setupOptions draws one index from 0 to 19 and
    * uses it in each; a shorter list would throw ArrayIndexOutOfBoundsException.
    */
   public String[]  americanCountries = { "Cuba", "Colombia", "Chile", "Ecuador","Venezuela", "Bolivia",
           "Jamaica", "Haiti", "Brazil","Santa Lucia", "Canada", "Dominica","Republica Dominicana"
           ,"Argentina","El Salvador","Bahamas","Guyana","Panamá","Guatemala","Perú"};
   public String[] asianCountries = {"India", "China", "Japon", "Jordania","Arabia Saudi", "Libano","Nigeria","Kenia","Sur Corea"
   ,"Yemen","Vietman","Mongolia","Malasia","Israel","Siria","Corea del Norte","Filipinas","Butan","Irak","Iran"};

   //MediaPlayer
    public MediaPlayer correctSound ;
    public MediaPlayer wrongSound ;
    public MediaPlayer nextLevelSound ;

    /**
     * Sets up ads, sounds and views, builds the random flag order, then shows the first flag. The
     * views must be looked up before showFlag and setupOptions run, since both write to them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play2__europa);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // An interstitial is requested right away so one may be ready by the time a loss or the
        // end of the level calls showInterstitialAd.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Each player is kept for the whole level and released in onDestroy.
        correctSound = MediaPlayer.create(this, R.raw.mariocoin);
        wrongSound = MediaPlayer.create(this, R.raw.loose);
        nextLevelSound = MediaPlayer.create(this, R.raw.sigt);

        option1Button = (RadioButton) findViewById(R.id.radioButton1id);
        option2Button = (RadioButton) findViewById(R.id.radioButton2);
        option3Button = (RadioButton) findViewById(R.id.radioButton3);
        exampleTextView = (TextView) findViewById(R.id.textViewexampleid);

        okButton = (Button) findViewById(R.id.btnokid);
        playButton= (Button) findViewById(R.id.btn_playid);

        flagImageView = (ImageView) findViewById(R.id.imageViewid);
        scoreTextView = (TextView) findViewById(R.id.textView_score_id);
        optionGroup = (RadioGroup) findViewById(R.id.radiogroudid);

        //Mostramos vidas
        livesImageView = (ImageView) findViewById(R.id.vida_imageView);

//Mezclamos numeros de 50

       int[] MezclaFlag= new int[50];

        // Math.random() is in [0, 1), so times 50 plus 1 truncates to a number from 1 to 50.
        MezclaFlag[0] = (int) (Math.random() * 50 + 1);
        flagOrder[0] = MezclaFlag[0];

        // Rejection shuffle: each slot draws a number and is compared with every earlier slot. On
        // a match i is lowered, so the outer loop's i++ lands on the same slot and draws again.
        // Earlier slots are already distinct, so at most one match can occur, and the loop ends
        // only when all 50 numbers appear once. The last slot has one free number left, so it
        // takes 50 draws on average.
        for (int i = 1 ; i < 50 ; i++ ){

            MezclaFlag[i] = (int) (Math.random() * 50 + 1);

            // flagOrder gets each draw at once, a duplicate included; the redraw of the same slot
            // overwrites it.
            flagOrder[i] = MezclaFlag[i];

            // a repeated number makes this slot be drawn again
            for (int e = 0 ; e < i ; e++ ){

                if (MezclaFlag[i]==MezclaFlag[e]){

                    i--;
                }

            }

        }

        for (int p = 0 ; p < 50 ; p++){

            System.out.println("Arreglo Posision# "+flagOrder[p]);
        }

        // Shows flagOrder[0] and its options, then moves roundIndex to 1 so the first OK press
        // grades this flag and shows the next.
        showFlag();
        setupOptions();
        roundIndex += 1  ;


    }

    /**
     * Frees the three sounds, whichever way the level is left: restart, next level or back.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        correctSound.release();
        wrongSound.release();
        nextLevelSound.release();
    }

    /**
     * Restarts the level by finishing and relaunching with the same Intent, so onCreate runs again
     * with a new shuffle, a score of 0 and 3 lives. The View parameter fits the signature Android
     * uses for click handlers named in a layout.
     */
    public void recrearActivity (View view){

        finish();
        startActivity(getIntent());


    }

    /**
     * Handles the OK press: grades the flag on screen, then either moves to the next one or, after
     * the fiftieth, ends the level.
     */
    public void okayfuntion(View view){

        // getCheckedRadioButtonId returns -1 when no option is selected, so nothing is graded and
        // the round stays as it is.
        if ( optionGroup.getCheckedRadioButtonId() == -1 ){

            Toast.makeText(getApplicationContext(),R.string.seleccioneuno,Toast.LENGTH_SHORT).show();

        }else {

            // Below 50 flagOrder still has an unshown entry; at 50 the flag on screen is the last
            // one.
            if ( roundIndex < 50){

                // checkAnswer must run before showFlag and setupOptions, which replace
                // correctAnswer and correctOption with those of the next flag. Otherwise a wrong
                // answer's toast would name the wrong country.
                checkAnswer();
                showFlag();
                setupOptions();

                updateScore();
                updateLives();

                System.out.println("Vidas es igual a = "+lives);

                roundIndex++;
                // After checkAnswer has opened the game-over dialog for a lost last life, lives
                // goes back to 1 so later presses keep playing. The lives image still shows none
                // until the next updateLives.
                if ( lives==0){
                    lives++;
                }


                System.out.println("clicked "+roundIndex);


            } else{

                // Finalizamos juego y mostramos anuncios y dialogo de termin

                System.out.println("Fininchi");
                // No flag is left to show, so a plain image replaces it; the options from the last
                // round stay on the buttons.
                flagImageView.setImageResource(R.drawable.bkbandera);

                // roundIndex is not raised here, so any later OK press comes back to this branch
                // and grades the same options again.
                checkAnswer();
                updateScore();
                updateLives();

                // A last answer that ends the game opens only the game-over dialog: play goes on
                // with one life, and the last flag is answered again.
                if ( lives==0){
                    lives++;
                } else {
                    // Reached only when the final answer leaves at least one life. The
                    // interstitial is shown, then the next-level dialog, which back presses and
                    // outside touches can't dismiss.
                    System.out.println("Sigte Nivel");
                    showInterstitialAd();
                    nextLevelSound.start();
                    DialogFragment nextLevel = new AfricaDialogFragment();
                    nextLevel.show(getSupportFragmentManager(), "Next Level");
                    nextLevel.setCancelable(false);
                }

            }

        }

        // Clearing the selection makes the next press hit the -1 check until a new option is
        // chosen, so an old choice is never graded against a new flag.
        optionGroup.clearCheck();

    }


    /**
     * Compares the checked button with correctOption, which setupOptions set for the flag being
     * graded. A right answer adds 5 and plays the coin sound. A wrong one costs a life, plays the
     * losing sound and shows the correct name in a toast; at 0 lives it also shows an interstitial
     * and a non-cancelable game-over dialog.
     */
    public void checkAnswer(){

        // check answer


        if (( correctOption ==1 && option1Button.isChecked())||
                ( correctOption ==2 && option2Button.isChecked())||
                ( correctOption ==3 && option3Button.isChecked())){
            System.out.println("La respuesta fue correcta");
            score +=5;

            correctSound.start();

        } else {

            System.out.println("La respuesta fue incorrecta");
            lives--;

            wrongSound.start();



            // The <= test also covers lives below zero, though okayfuntion resets lives before it
            // can fall that far.
            if (lives<=0) {

                showInterstitialAd();

                System.out.println("Game Over");
                DialogFragment game = new GameOverDialog();
                game.show(getSupportFragmentManager(), "Game Over");
                game.setCancelable(false);
            } else {


                System.out.println("Sigue con Vida");
            }


            System.out.println("fue respuesta era " + correctAnswer);
            Toast.makeText(this, correctAnswer, Toast.LENGTH_SHORT).show();



        }

    }



    /**
     * Moves to the next level. Finishing takes this level off the back stack, and its onDestroy
     * then releases the sounds.
     */
    public void ir_nivel3 (View view){

        Intent in = new Intent (this, Play3_Africa.class);
        finish();
        startActivity(in);


    }

    /**
     * Maps flagOrder[roundIndex] to a drawable and the matching answer text. The name set here is
     * what setupOptions puts on the correct button and what checkAnswer shows after a wrong
     * answer. Example: with roundIndex 3 and flagOrder[3] equal to 17, the España flag shows and
     * correctAnswer becomes "España".
     */
    public void showFlag(){


        // show Flag
        if (flagOrder[roundIndex]==1){

            flagImageView.setImageResource(R.drawable.albania);
            correctAnswer = "Albania";
        } else if(flagOrder[roundIndex]==2){

            flagImageView.setImageResource(R.drawable.alemania);
            correctAnswer = "Alemania";

        }else if(flagOrder[roundIndex]==3){

            flagImageView.setImageResource(R.drawable.andorra);
            correctAnswer = "Andorra";

        }else if(flagOrder[roundIndex]==4){

            flagImageView.setImageResource(R.drawable.armenia);
            correctAnswer = "Armenia";

        }else if(flagOrder[roundIndex]==5){

            flagImageView.setImageResource(R.drawable.austria);
            correctAnswer = "Austria";

        }else if(flagOrder[roundIndex]==6){

            flagImageView.setImageResource(R.drawable.azerbaiyan);
            correctAnswer = "Azerbaiyan";

        }else if(flagOrder[roundIndex]==7){

            flagImageView.setImageResource(R.drawable.belgica);
            correctAnswer = "Belgica";

        }else if(flagOrder[roundIndex]==8){

            flagImageView.setImageResource(R.drawable.bierlorrusia);
            correctAnswer = "Bielorrusia";

        }else if(flagOrder[roundIndex]==9){

            flagImageView.setImageResource(R.drawable.bosnia_y_herzegovina);
            correctAnswer = "Bosnia y Herzegovina";

        }else if(flagOrder[roundIndex]==10){

            flagImageView.setImageResource(R.drawable.bulgaria);
            correctAnswer = "Bulgaria";

        }else if(flagOrder[roundIndex]==11){

            flagImageView.setImageResource(R.drawable.chipre);
            correctAnswer = "Chipre";

        }else if(flagOrder[roundIndex]==12){

            flagImageView.setImageResource(R.drawable.ciudaddelbaticano);
            correctAnswer = "Ciudad del Vaticano";

        }else if(flagOrder[roundIndex]==13){

            flagImageView.setImageResource(R.drawable.croacia);
            correctAnswer = "Croacia";

        }else if(flagOrder[roundIndex]==14){

            flagImageView.setImageResource(R.drawable.dinamarca);
            correctAnswer = "Dinamarca";

        }else if(flagOrder[roundIndex]==15){

            flagImageView.setImageResource(R.drawable.eslovaquia);
            correctAnswer = "Eslovaquia";

        }else if(flagOrder[roundIndex]==16){

            flagImageView.setImageResource(R.drawable.eslovenia);
            correctAnswer = "Eslovenia";

        }else if(flagOrder[roundIndex]==17){

            flagImageView.setImageResource(R.drawable.espana);
            correctAnswer = "España";

        }else if(flagOrder[roundIndex]==18){

            flagImageView.setImageResource(R.drawable.estonia);
            correctAnswer = "Estonia";

        }else if(flagOrder[roundIndex]==19){

            flagImageView.setImageResource(R.drawable.finlandia);
            correctAnswer = "Finlandia";

        }else if(flagOrder[roundIndex]==20){

            flagImageView.setImageResource(R.drawable.francia);
            correctAnswer = "Francia";

        }else if(flagOrder[roundIndex]==21){

            flagImageView.setImageResource(R.drawable.georgia);
            correctAnswer = "Georgia";

        }else if(flagOrder[roundIndex]==22){

            flagImageView.setImageResource(R.drawable.grecia);
            correctAnswer = "Grecia";

        }else if(flagOrder[roundIndex]==23){

            flagImageView.setImageResource(R.drawable.hungria);
            correctAnswer = "Hungria";

        }else if(flagOrder[roundIndex]==24){

            flagImageView.setImageResource(R.drawable.irlanda);
            correctAnswer = "Irlanda";

        }else if(flagOrder[roundIndex]==25){

            flagImageView.setImageResource(R.drawable.islandia);
            correctAnswer = "Islandia";

        }else if(flagOrder[roundIndex]==26){

            flagImageView.setImageResource(R.drawable.italia);
            correctAnswer = "Italia";

        }else if(flagOrder[roundIndex]==27){

            flagImageView.setImageResource(R.drawable.kazajistan);
            correctAnswer = "Kazajistán";

        }else if(flagOrder[roundIndex]==28){

            flagImageView.setImageResource(R.drawable.letonia);
            correctAnswer = "Letonia";

        }else if(flagOrder[roundIndex]==29){

            flagImageView.setImageResource(R.drawable.liechtenstein);
            correctAnswer = " Liechtenstein";

        }else if(flagOrder[roundIndex]==30){

            flagImageView.setImageResource(R.drawable.lituania);
            correctAnswer = "Lituania";

        }else if(flagOrder[roundIndex]==31){

            flagImageView.setImageResource(R.drawable.luxemburgo);
            correctAnswer = "Luxemburgo";

        }else if(flagOrder[roundIndex]==32){

            flagImageView.setImageResource(R.drawable.macedoniadelnorte);
            correctAnswer = "Macedonia del Norte";

        }else if(flagOrder[roundIndex]==33){

            flagImageView.setImageResource(R.drawable.malta);
            correctAnswer = "Malta";

        }else if(flagOrder[roundIndex]==34){

            flagImageView.setImageResource(R.drawable.moldavia);
            correctAnswer = "Moldavia";

        }else if(flagOrder[roundIndex]==35){

            flagImageView.setImageResource(R.drawable.monaco);
            correctAnswer = "Monaco";

        }else if(flagOrder[roundIndex]==36){

            flagImageView.setImageResource(R.drawable.montenegro);
            correctAnswer = "Montenegro";

        }else if(flagOrder[roundIndex]==37){

            flagImageView.setImageResource(R.drawable.noruega);
            correctAnswer = "Noruega";

        }else if(flagOrder[roundIndex]==38){

            flagImageView.setImageResource(R.drawable.paisesbajos);
            correctAnswer = "Paises Bajos";

        }else if(flagOrder[roundIndex]==39){

            flagImageView.setImageResource(R.drawable.polonia);
            correctAnswer = "Polonia";

        }else if(flagOrder[roundIndex]==40){

            flagImageView.setImageResource(R.drawable.portugal);
            correctAnswer = "Portugal";

        }else if(flagOrder[roundIndex]==41){

            flagImageView.setImageResource(R.drawable.reinounido);
            correctAnswer = "Reino Unido";

        }else if(flagOrder[roundIndex]==42){

            flagImageView.setImageResource(R.drawable.repcheca);
            correctAnswer = "Republica Checa";

        }else if(flagOrder[roundIndex]==43){

            flagImageView.setImageResource(R.drawable.rumania);
            correctAnswer = "Rumania";

        }else if(flagOrder[roundIndex]==44){

            flagImageView.setImageResource(R.drawable.rusia);
            correctAnswer = "Rusia";

        }else if(flagOrder[roundIndex]==45){

            flagImageView.setImageResource(R.drawable.sanmarino);
            correctAnswer = "San Marino";

        }else if(flagOrder[roundIndex]==46){

            flagImageView.setImageResource(R.drawable.serbia);
            correctAnswer = "Serbia";

        }else if(flagOrder[roundIndex]==47){

            flagImageView.setImageResource(R.drawable.suecia);
            correctAnswer = "Suecia";

        }else if(flagOrder[roundIndex]==48){

            flagImageView.setImageResource(R.drawable.suiza);
            correctAnswer = "Suiza";

        }else if(flagOrder[roundIndex]==49){

            flagImageView.setImageResource(R.drawable.turquia);
            correctAnswer = "Turquia";

        }else if(flagOrder[roundIndex]==50){

            flagImageView.setImageResource(R.drawable.ucrania);
            correctAnswer = "Ucrania";

        }else if ( flagOrder[roundIndex]>50){

            flagImageView.setImageResource(R.drawable.bkbandera);
            DialogFragment nextLevel = new AfricaDialogFragment();
            nextLevel.show(getSupportFragmentManager(), "Next Level");
            nextLevel.setCancelable(false);


        }
    }

    /**
     * Shows the interstitial only if one has finished loading, and otherwise logs and skips it.
     * Either way a new ad is requested, so a later call may find one ready.
     */
    public void showInterstitialAd(){
        if ( interstitialAd.isLoaded()){
            interstitialAd.show();
        }else {

            Log.d("TAG","The interstitial wasn't loaded yet.");
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Picks the slot for the right answer (1 to 3) and one index from 0 to 19 that chooses both
     * wrong names, one from the American list and one from the Asian list. Example: correctOption
     * 2 and wrongAnswer 4 put Venezuela, correctAnswer and Arabia Saudi on buttons 1 to 3. It
     * reads correctAnswer, so it has to follow showFlag.
     */
    public void setupOptions() {
        int wrongAnswer = (int) (Math.random() * 20 + 0);
        correctOption = (int) (Math.random() * 3 + 1);

        if ( correctOption == 1 ){

            option1Button.setText(correctAnswer);
            option2Button.setText(americanCountries[wrongAnswer]);
            option3Button.setText(asianCountries[wrongAnswer]);

        } else if ( correctOption == 2 ){

            option1Button.setText(americanCountries[wrongAnswer]);
            option2Button.setText(correctAnswer);

            option3Button.setText(asianCountries[wrongAnswer]);

        } else if ( correctOption == 3 ) {

            option1Button.setText(americanCountries[wrongAnswer]);

            option2Button.setText(asianCountries[wrongAnswer]);
            option3Button.setText(correctAnswer);
        }

        System.out.println(correctOption+" Radio boton tiene la correcta");

    }


    public void updateScore(){

        // String.format with %d writes the score using the digits of the default locale.
        scoreTextView.setText(String.format("%d",score));


    }

    /**
     * Picks the image for the current lives count, and any value under 1 shows the empty one.
     * There is no case above 3 because lives never rises past its starting value.
     */
    public void updateLives(){

        if (lives==3){

            livesImageView.setImageResource(R.drawable.vidas_3);

        }else if ( lives == 2 ){

            livesImageView.setImageResource(R.drawable.vidas_2);

        }else if ( lives == 1 ){

            livesImageView.setImageResource(R.drawable.vidas_1);

        }else if ( lives < 1 ) {

            livesImageView.setImageResource(R.drawable.vidas_0);
        }



    }




}
