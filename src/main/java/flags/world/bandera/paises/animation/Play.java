/*
 * Runs a flag quiz of 35 rounds. onCreate shuffles the codes 1 to 35 into arreglo_esbandera, and
 * showFlag turns the code at index nivel into a flag image and the matching country name in
 * respuestacorrecta. setOptions then puts that name on a random one of three radio buttons, next
 * to two names from fixed distractor lists. Each answer goes through okayfuntion, which scores the
 * flag on screen with checkAnswer before showFlag replaces it, so the order of those calls
 * matters. Score, lives, sounds and views are fields shared by all methods; losing the last life
 * opens a game-over dialog, and answering the last flag without losing it opens a next-level
 * dialog.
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
import app.ui.nextlevel.NextLevelDialogFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Play extends AppCompatActivity {
    public AdView mAdView;
    public TextView ejemplotext;
    public RadioButton  op1 ;
    public RadioButton op2;
    public  RadioButton op3;
    /**
     * Country name of the flag on screen, set by showFlag; checkAnswer and setOptions read it, so
     * it must be set before either of them runs.
     */
    public String respuestacorrecta;
    /**
     * Which radio button, from 1 to 3, holds the right name; each setOptions call picks it again.
     */
    public int correctoption;
    public Button ok_boton ;
    public Button playboton;
    public RadioGroup radiogroup;

    public  TextView score_text;

    public ImageView imagenbandera;
    public ImageView vidas;

    public InterstitialAd interstitialAd;
    public MediaPlayer correctoSound;
    public MediaPlayer wrongSound;
    public MediaPlayer nextlevelSound;
    /**
     * Distractor names; primeroOpt and segundoOpt are read with the same random index r from 0 to
     * 19, so each needs at least 20 entries.
     */
    public String[] primeroOpt ={"Rusia","Francia","España","Suiza","Alemania","Mongolia","Estonia","Egipto","Australia","Portugal","Catar","Singapur","Marruecos","Camboya",
                                "Nepal","Estonia","Bulgaria","Croacia","Kuwait","Laos"  };
    public String[] segundoOpt ={"India","China","Japon","Jordania","Arabia Saudi","Libano","Nigeria","Noruega","Sur Corea","Yemen","Vietman","Mongolia","Malasia","Israel",
                                  "Siria","Corea del Norte","Filipinas","Butan","Irak","Iran"};
    /**
     * Index into arreglo_esbandera of the next flag to show; it is 1 after onCreate, so while it
     * is below 35 the flag on screen sits at index nivel - 1 when okayfuntion runs.
     */
    public   int nivel=0;
    /**
     * Rises by 5 for each right answer and is never lowered.
     */
    public  int score=0;
    /**
     * Lives left; it starts at 3 and drops by one per wrong answer, and after a game over it is
     * set back from 0 to 1 so play can go on.
     */
    public int vida=3;
    /**
     * Shuffled flag codes, one per round; showFlag maps each code to a flag and a name.
     */
    public int[]  arreglo_esbandera =new int[35];


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);


        // Loaded here so that showInterstitialAd has an ad ready on a game over or a level change.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The three players are made once per activity, reused for every answer, and released in
        // onDestroy.
        correctoSound = MediaPlayer.create(this, R.raw.mariocoin);
        wrongSound = MediaPlayer.create(this, R.raw.loose);
        nextlevelSound = MediaPlayer.create(this,R.raw.sigt);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The views are looked up once and kept in fields that the other methods use.
        op1 = (RadioButton) findViewById(R.id.radioButton1id);
        op2 = (RadioButton)findViewById(R.id.radioButton2);
        op3 = (RadioButton)findViewById(R.id.radioButton3);
        ejemplotext = (TextView)findViewById(R.id.textViewexampleid);
        ok_boton = (Button)findViewById(R.id.btnokid);
        playboton = (Button)findViewById(R.id.btn_playid);
        imagenbandera = (ImageView)findViewById(R.id.imageViewid);
        score_text = (TextView) findViewById(R.id.textView_score_id);
        radiogroup = (RadioGroup)findViewById(R.id.radiogroudid);
        vidas = (ImageView)findViewById(R.id.vida_imageView);

       int[] aux = new int[35];//elemento auxiliar es un arreglo
        // Math.random() is below 1, so each draw lands in 1 to 35.
        aux[0] =(int)(Math.random() * 35 + 1);
        arreglo_esbandera[0] = aux[0];

        // Rejection sampling: a draw equal to an earlier one sends i back by one, so the outer i++
        // draws the same slot again, leaving a permutation of 1 to 35. For example, if aux[1]
        // repeats aux[0], i drops to 0 and slot 1 is drawn again; the last slots may take many
        // draws.
        for (int i =1 ; i<35; i++){
            aux[i]=(int)(Math.random() * 35 + 1);
            arreglo_esbandera[i] = aux[i];

            //comparando cada vez que genera un numero con los ya generados: si es igual, i-- hace volver atras para generar otro numero.
            for (int j =0; j <i ;j++){
                if (aux[i] == aux[j]){
                    i--;
                }
            }
        }

        // for i por cada iteracion va recorriendo el arreglo para imprimirlo
        for (int i =0; i < 35; i++)
            System.out.println("Arreglo Posision# "+arreglo_esbandera[i]);


        // Shows the flag at index 0 and then its options; setOptions must follow showFlag because
        // it reads respuestacorrecta, and nivel then points at the next flag.
        showFlag();
        setOptions();
        nivel++;

    }
    /**
     * Runs once per answer (it takes a View, as a layout click handler does). With no button
     * checked only a toast appears and nothing else changes.
     */
    public void okayfuntion(View view){

        if(radiogroup.getCheckedRadioButtonId() == -1)
            Toast.makeText(getApplicationContext(),R.string.seleccioneuno ,Toast.LENGTH_SHORT).show();
        else if( nivel < 35) {

            // checkAnswer must come before showFlag; otherwise the answer would be judged against
            // the new flag's name, and the wrong-answer toast would show that new name.
            checkAnswer();
            showFlag();
            setOptions();
            // The screen updates come after checkAnswer so they show the new score and lives.
            updateScore();
            updateLives();

            System.out.println("Vidas es igual a = "+vida);

            nivel++;

            // After a game over vida is 0 and the lives image already shows 0. For example, at
            // vida 1 a wrong answer makes it 0, opens the dialog, and updateLives shows vidas_0;
            // then vida becomes 1, so the next wrong answer reopens the game-over dialog.
            if (vida == 0)
                vida++;

        }else {
            // Reached on the answer to the 35th flag. No further flag is shown, so only that
            // answer is scored; unless it ends the game, the next-level dialog opens.
            System.out.println("Fininchi");

            // The blank flag image takes the place of the 35th flag, since there is no next code
            // to show.
            imagenbandera.setImageResource(R.drawable.bkbandera);
            checkAnswer();
            updateScore();
            updateLives();
            // A last answer that ends the game opens only the game-over dialog: play goes on with
            // one life, and the last flag is answered again.
            if (vida == 0)
                vida++;
            else {
                System.out.println("Sigte Nivel");
                nextlevelSound.start();
                DialogFragment nexlevel = new NextLevelDialogFragment();
                nexlevel.show(getSupportFragmentManager(), "Next Levelr");
                nexlevel.setCancelable(false);
            }
        }
        radiogroup.clearCheck(); //borra el check luego que se elige una Bandera


    }

    /**
     * Frees the three sounds, whichever way the level is left: restart, next level or back.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        correctoSound.release();
        wrongSound.release();
        nextlevelSound.release();
    }

    /**
     * Restarts the quiz: finishing and then starting the same intent builds a new Play, whose
     * onCreate draws a new order with score 0 and 3 lives.
     */
    public void recrearActivity(View view){
        finish();
        Intent intent = getIntent();
        startActivity(intent);
    }

    /**
     * Compares the checked button with correctoption. A right pick adds 5 and plays the coin
     * sound; a wrong one costs a life, plays the wrong sound and shows the right name in a toast.
     * At 0 or fewer lives it also tries the interstitial and opens a game-over dialog that cannot
     * be cancelled.
     */
    public void checkAnswer(){
        //comprobar si la opcion seleccionada es igual al radio Boton para decir si acerto o no
        if ((correctoption == 1 && op1.isChecked()) || (correctoption ==2 && op2.isChecked()) || (correctoption == 3 && op3.isChecked())){
                System.out.println("La respuesta fue correcta");
                score = score+5; //suma el puntaje
                correctoSound.start();
        }else {
                System.out.println("La respuesta fue incorrecta");
                vida--;
                if (vida <=0 ){
                    System.out.println("Game Over");
                    // The ad is tried before the dialog opens; if none is loaded, only a log line
                    // is written.
                    showInterstitialAd();
                    DialogFragment gameover = new GameOverDialog();
                    gameover.show(getSupportFragmentManager(), "Game Over");
                    gameover.setCancelable(false);

                }else {
                    System.out.println("Sigue con Vida");
                }

                wrongSound.start();

                System.out.println("fue respuesta era "+respuestacorrecta);
                Toast.makeText(this,respuestacorrecta,Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Goes on to Play2_Europa; finishing first takes this quiz off the back stack, so Back does
     * not return to it.
     */
    public void ir_nivel2(View view){
        finish();
        Intent ir = new Intent(this,Play2_Europa.class);
        startActivity(ir);

        showInterstitialAd();
    }

    /**
     * Maps the code at index nivel to one flag image and its name, with one branch for each code
     * from 1 to 35. It is called only while nivel is 0 to 34, so the index stays inside the array.
     */
    public void showFlag(){//muestra la bandera

        if (arreglo_esbandera [nivel] == 1){
            imagenbandera.setImageResource(R.drawable.cuba);
            respuestacorrecta = "Cuba";
        }else if (arreglo_esbandera [nivel] == 2) {
            imagenbandera.setImageResource(R.drawable.repdo);
            respuestacorrecta = "Republica Dominicana";
        }else if (arreglo_esbandera [nivel] == 3) {
            imagenbandera.setImageResource(R.drawable.vene);
            respuestacorrecta = "Venezuela";
        }
        else if (arreglo_esbandera [nivel] == 4) {
            imagenbandera.setImageResource(R.drawable.ecuador);
            respuestacorrecta = "Ecuador";
        }else if (arreglo_esbandera [nivel] == 5) {
            imagenbandera.setImageResource(R.drawable.guatemala);
            respuestacorrecta = "Guatemala";
        }else if (arreglo_esbandera [nivel] == 6) {
            imagenbandera.setImageResource(R.drawable.haiti);
            respuestacorrecta = "Haiti";
        }else if (arreglo_esbandera [nivel] == 7) {
            imagenbandera.setImageResource(R.drawable.mexico);
            respuestacorrecta = "Mexico";
        }else if (arreglo_esbandera [nivel] == 8) {
            imagenbandera.setImageResource(R.drawable.jamaica);
            respuestacorrecta = "Jamaica";
        }else if (arreglo_esbandera [nivel] == 9) {
            imagenbandera.setImageResource(R.drawable.peru);
            respuestacorrecta = "Peru";
        }else if (arreglo_esbandera [nivel] == 10) {
            imagenbandera.setImageResource(R.drawable.pr);
            respuestacorrecta = "Puerto Rico";
        }else if (arreglo_esbandera [nivel] == 11) {
            imagenbandera.setImageResource(R.drawable.usa);
            respuestacorrecta = "USA";
        }else if (arreglo_esbandera [nivel] == 12) {
            imagenbandera.setImageResource(R.drawable.sancristobalynieves);
            respuestacorrecta = "Sant Cristobal y Nieves";
        }
        else if (arreglo_esbandera [nivel] == 13) {
            imagenbandera.setImageResource(R.drawable.paraguay);
            respuestacorrecta = "Paraguay";
        }
        else if (arreglo_esbandera [nivel] == 14) {
            imagenbandera.setImageResource(R.drawable.salvador);
            respuestacorrecta = "El Salvador";
        }else if (arreglo_esbandera [nivel] == 15) {
            imagenbandera.setImageResource(R.drawable.saintlucia);
            respuestacorrecta = "Santa Lucia";
        }
        else if (arreglo_esbandera [nivel] == 16) {
            imagenbandera.setImageResource(R.drawable.panama);
            respuestacorrecta = "Panama";
        }
        else if (arreglo_esbandera [nivel] == 17) {
            imagenbandera.setImageResource(R.drawable.uruguay);
            respuestacorrecta = "Uruguay";
        }
        else if (arreglo_esbandera [nivel] == 18) {
            imagenbandera.setImageResource(R.drawable.trinidadytobago);
            respuestacorrecta = "Trinidad y Tobago";
        }
        else if (arreglo_esbandera [nivel] == 19) {
            imagenbandera.setImageResource(R.drawable.suranime);
            respuestacorrecta = "Surinam";
        }
        else if (arreglo_esbandera [nivel] == 20) {
            imagenbandera.setImageResource(R.drawable.sanvicenteygranadinas);
            respuestacorrecta = "San Vicente y Granadinas";
        }
        else if (arreglo_esbandera [nivel] == 21) {
            imagenbandera.setImageResource(R.drawable.antiguabarbuda);
            respuestacorrecta = "Antigua y Barbuda";
        }
        else if (arreglo_esbandera [nivel] == 22) {
            imagenbandera.setImageResource(R.drawable.bahamas);
            respuestacorrecta = "Bahamas";
        }
        else if (arreglo_esbandera [nivel] == 23) {
            imagenbandera.setImageResource(R.drawable.barbados);
            respuestacorrecta = "Barbados";
        }
        else if (arreglo_esbandera [nivel] == 24) {
            imagenbandera.setImageResource(R.drawable.belice);
            respuestacorrecta = "Belice";
        }
        else if (arreglo_esbandera [nivel] == 25) {
            imagenbandera.setImageResource(R.drawable.bolivia);
            respuestacorrecta = "Bolivia";
        }
        else if (arreglo_esbandera [nivel] == 26) {
            imagenbandera.setImageResource(R.drawable.brazil);
            respuestacorrecta = "Brasil";
        }
        else if (arreglo_esbandera [nivel] == 27) {
            imagenbandera.setImageResource(R.drawable.canada);
            respuestacorrecta = "Canada";
        }
        else if (arreglo_esbandera [nivel] == 28) {
            imagenbandera.setImageResource(R.drawable.chile);
            respuestacorrecta = "Chile";
        }
        else if (arreglo_esbandera [nivel] == 29) {
            imagenbandera.setImageResource(R.drawable.colombia);
            respuestacorrecta = "Colombia";
        }
        else if (arreglo_esbandera [nivel] == 30) {
            imagenbandera.setImageResource(R.drawable.costarica);
            respuestacorrecta = "Costa Rica";
        }
        else if (arreglo_esbandera [nivel] == 31) {
            imagenbandera.setImageResource(R.drawable.dominica);
            respuestacorrecta = "Dominica";
        }
        else if (arreglo_esbandera [nivel] == 32) {
            imagenbandera.setImageResource(R.drawable.granada);
            respuestacorrecta = "Granada";
        }
        else if (arreglo_esbandera [nivel] == 33) {
            imagenbandera.setImageResource(R.drawable.guyana);
            respuestacorrecta = "Guyana";
        }
        else if (arreglo_esbandera [nivel] == 34) {
            imagenbandera.setImageResource(R.drawable.honduras);
            respuestacorrecta = "Honduras";
        }
        else if (arreglo_esbandera [nivel] == 35) {
            imagenbandera.setImageResource(R.drawable.nicaragua);
            respuestacorrecta = "Nicaragua";
        }
        else if (arreglo_esbandera[nivel] > 35 ){
            imagenbandera.setImageResource(R.drawable.bkbandera);
            DialogFragment nexlevel = new NextLevelDialogFragment();
            nexlevel.show(getSupportFragmentManager(), "Next Levelr");
            nexlevel.setCancelable(false);

        }
    }

    /**
     * Shows the interstitial only when one is loaded, then always asks for a new one so a later
     * call has an ad ready.
     */
    public void showInterstitialAd(){
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Puts respuestacorrecta on the button named by correctoption and fills the other two, in
     * button order, with primeroOpt[r] and then segundoOpt[r]. For example, r = 4 and
     * correctoption = 2 give op1 Alemania, op2 the right name and op3 Arabia Saudi.
     */
    public void setOptions(){
        // r runs from 0 to 19 and correctoption from 1 to 3, since Math.random() stays below 1.
        int r = (int)(Math.random() * 20 + 0);
        correctoption = (int)(Math.random() * 3 + 1);

        if ( correctoption == 1 ){
            op1.setText(respuestacorrecta);
            op2.setText(primeroOpt[r]);
            op3.setText(segundoOpt[r]);
        }else if (correctoption ==2){
            op1.setText(primeroOpt[r]);
            op2.setText(respuestacorrecta);
            op3.setText(segundoOpt[r]);
        }else if (correctoption == 3){
            op1.setText(primeroOpt[r]);
            op2.setText(segundoOpt[r]);
            op3.setText(respuestacorrecta);
        }
        System.out.println(correctoption +" Radio boton tiene la correcta");
    }

    /**
     * Writes the score as a plain decimal number.
     */
    public void updateScore(){
        score_text.setText(String.format("%d",score ));
    }

    /**
     * Picks the lives image for 3, 2 or 1 lives; any value below 1 shows the empty image, and a
     * value above 3 leaves the image as it was.
     */
    public void updateLives(){
        if (vida == 3)
            vidas.setImageResource(R.drawable.vidas_3);
        else if (vida == 2)
            vidas.setImageResource(R.drawable.vidas_2);
        else if (vida == 1)
            vidas.setImageResource(R.drawable.vidas_1);
        else if (vida < 1)
            vidas.setImageResource(R.drawable.vidas_0);
    }
}
