/*
 * Toggles a FlashLight object on and off from a single button, showing a Toast on each change. The
 * color and pattern radio groups are read only when switching on, and the result is stored in
 * mColor and mPattern, which lightOn later uses. mLightFLG records whether the light is meant to
 * be lit. After every toggle it drives both the enabled state of the radio buttons and the button
 * label. onStop and onRestart switch the light off and back on without touching mLightFLG, so the
 * last choice is restored.
 */
package jp.co.welrirel.android.SampleFlashLight;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import jp.co.welrirel.android.hardware.FlashLight;

public class SampleFlashLightActivity extends Activity {

    private static final int NORMAL = 0;
    private static final int BLINK = 1;

    private FlashLight mFlashLight = null;
    private boolean mLightFLG = false;
    /**
     * Color code passed to FlashLight: 2 when Red is checked, otherwise 1 (White).
     */
    private int mColor = 1;
    private int mPattern = NORMAL;

    /** 生成 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        setTitle( R.string.sample_flashlight_name );

        /* フラッシュライトオブジェクト生成 */
        mFlashLight = new FlashLight();

        /* ボタン生成 */
        Button flashLightButton = findViewById(R.id.FlashLightButtonA);

        /* ボタンのラベルを設定 */
        chgBtnLabel();

        /* ボタンのリスナー処理追加 */
        flashLightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flashLightButtonProc(v);
            }
        });
    }

    /**
     * フラッシュライトON/OFFボタンをクリックした時の処理
     *
     * @param v ボタン
     */
    private void flashLightButtonProc(View v) {

        String color = "";
        String pattern = "";

        // Both branches fall through to the flag flip below, so each click reverses the state
        // exactly once.
        if( mLightFLG ){
            /* フラッシュライト点灯時 */
            /* フラッシュライトOFF */
            lightOff();
            Toast.makeText(v.getContext(),
                getResources().getString(R.string.sample_flashlight_off),
                Toast.LENGTH_LONG).show();
        }
        else {
            /* フラッシュライト消灯時 */

            /* 色の選択チェック */
            RadioGroup radioGroup = findViewById(R.id.selectcolor);
            switch(radioGroup.getCheckedRadioButtonId()){
            case R.id.Red:
                mColor = 2;
                color = getResources().getString(R.string.sample_flashlight_color_red);
                break;
            // Also taken when nothing is checked, because getCheckedRadioButtonId then returns -1,
            // so White is the fallback.
            default:
                mColor = 1;
                color = getResources().getString(R.string.sample_flashlight_color_white);
                break;
            }

            /* 点灯・点滅の選択チェック */
            radioGroup = findViewById(R.id.selectpattern);
            switch(radioGroup.getCheckedRadioButtonId()){
            case R.id.Blink:
                mPattern = BLINK;
                pattern = getResources().getString(R.string.sample_flashlight_pattern_blink);
                break;
            // Any selection other than Blink, including no selection, gives a steady light.
            default:
                mPattern = NORMAL;
                pattern = getResources().getString(R.string.sample_flashlight_pattern_normal);
                break;
            }

            /* フラッシュライトON */
            lightOn();
            StringBuilder buf = new StringBuilder(getResources().getString(R.string.sample_flashlight_name));
            buf.append("\n");
            buf.append(getResources().getString(R.string.sample_flashlight_color));
            buf.append(" = ");
            buf.append(color).append(" ");
            buf.append(getResources().getString(R.string.sample_flashlight_pattern));
            buf.append(" = ");
            buf.append(pattern);
            Toast.makeText(v.getContext(), buf.toString(), Toast.LENGTH_LONG).show();
        }
        // The flag is flipped only after the light call, so everything below sees the new state.
        // For example, switching on sets it true, and the radio buttons then receive false and
        // become disabled while lit.
        mLightFLG = !mLightFLG;

        /* 他のウィジェットの有効化設定 */
        controlWidget(R.id.Red, !mLightFLG);
        controlWidget(R.id.White, !mLightFLG);
        controlWidget(R.id.Normal, !mLightFLG);
        controlWidget(R.id.Blink, !mLightFLG);

        /* ボタンラベルの変更 */
        chgBtnLabel();
    }

    /* フラッシュライトON */
    private void lightOn() {
        if (mPattern == BLINK) {
            // Blink adds two arguments of 500 to the color; the normal pattern uses the overload
            // that takes only the color.
            mFlashLight.setFlashLightOn(mColor, 500, 500);
        } else {
            mFlashLight.setFlashLightOn(mColor);
        }
    }

    /* フラッシュライトOFF */
    private void lightOff() {
        mFlashLight.setFlashLightOff();
    }

    /**
     * フラッシュライトボタンのラベルを変更する
     */
    private void chgBtnLabel() {
        int resId;
        Button flashLightButton;
        // The label offers the opposite action: the "on" text while the light is off, and the
        // "off" text while it is lit.
        if( !mLightFLG ){
            resId = R.string.sample_flashlight_Btn_on;
        }
        else {
            resId = R.string.sample_flashlight_Btn_off;
        }
        flashLightButton= findViewById(R.id.FlashLightButtonA);
        flashLightButton.setText(resId);
    }

    /**
     * 色・点灯パターンのRadioButtonの有効/無効を切り替える
     * @param id 対象のID
     * @param bControl 有効/無効(true=有効/false=無効)
     */
    private void controlWidget( int id, boolean bControl ){
        View w = findViewById(id);
        // Focusable, clickable and enabled are set together, so a locked radio button can't be
        // reached by touch or focus.
        w.setFocusable(bControl);
        w.setClickable(bControl);
        w.setEnabled(bControl);
    }

    @Override
    protected void onStop(){
        super.onStop();
        // The flag is left true here, so onRestart can relight with the stored mColor and
        // mPattern, and the button still shows its "off" label.
        if (mLightFLG) {
            /* フラッシュライト点灯時 */
            /* フラッシュライトOFF */
            lightOff();
        }
    }

    @Override
    protected void onRestart(){
        super.onRestart();
        // Only relights if the light was on when the activity stopped; no radio groups are reread
        // here.
        if (mLightFLG) {
            /* フラッシュライト点灯時 */
            /* フラッシュライトON */
            lightOn();
        }

    }
}
