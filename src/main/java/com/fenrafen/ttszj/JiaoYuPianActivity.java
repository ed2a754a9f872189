/*
 * Shows a menu of episode rows plus a back button, and tapping one of four rows copies a fixed
 * slice of four parallel lists into the JYP lists and opens PlayTextVideoActivity with them.
 * onCreate must run first. It wires every row and the back button to this activity's onClick and
 * replaces the Home lists with the launching Intent's extras, which onClick then reads by index.
 * The JYP lists are shared fields that every row tap clears and refills, so each launch carries
 * only that row's slice, plus its start index, a site number and an episode label.
 */
package com.fenrafen.ttszj;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrafen.ttszj.dixji.PlayTextVideoActivity;

import java.util.ArrayList;

public class JiaoYuPianActivity extends AppCompatActivity implements View.OnClickListener {
    MediaPlayer mediaPlayer = new MediaPlayer();
    Button backBtn;
    /**
     * Bound in onCreate to ojy_dyj_rl0, then ojy_rl1 to ojy_rl4 in order, so each rl field's
     * number is one more than its id's number: rl2 holds ojy_rl1 and rl5 holds ojy_rl4.
     */
    RelativeLayout dyj_rl1, rl2,rl3, rl4, rl5;
    /**
     * The four Home lists are parallel: the same index in each describes one item. onCreate
     * replaces them with the Intent extras of the same names, and onClick reads indices 0 to 10,
     * so the last row needs at least 11 entries in every list.
     */
    ArrayList<String> HomejiaoyuPy = new ArrayList<>();  // 教育为本拼音
    ArrayList<String> HomejiaoyuTitle = new ArrayList<>();
    ArrayList<String> HomejiaoyuDes = new ArrayList<>();
    ArrayList<String> HomejiaoyuContent = new ArrayList<>();
    /**
     * Outgoing slice, cleared and refilled on each row tap and attached to the Intent under the
     * same key names it is declared with.
     */
    ArrayList<String> JYPjiaoyuPy = new ArrayList<>();
    ArrayList<String> JYPjiaoyuTitle = new ArrayList<>();
    ArrayList<String> JYPjiaoyuDes = new ArrayList<>();
    ArrayList<String> JYPjiaoyuContent = new ArrayList<>();
    /**
     * Loop index kept as a field and reused by every loop in onClick.
     */
    int i;

    @Override
    public void onClick(View v) {
        // The four row cases differ only in the Home index range they copy and in the values of
        // the extras they send.
        switch (v.getId()) {
            case R.id.ojy_back_btn:
                finish();
                break;
            case R.id.ojy_dyj_rl0:
                // Clearing first stops items from an earlier tap piling up ahead of this row's
                // slice.
                JYPjiaoyuPy.clear();
                JYPjiaoyuTitle.clear();
                JYPjiaoyuDes.clear();
                JYPjiaoyuContent.clear();
                i = 0;
                // This row copies indices 0 and 1, two items. The other rows copy three each: 2 to
                // 4, 5 to 7 and 8 to 10.
                for (i = 0; i < 2; i++){
                    JYPjiaoyuPy.add( HomejiaoyuPy.get(i));
                    JYPjiaoyuTitle.add( HomejiaoyuTitle.get(i));
                    JYPjiaoyuDes.add( HomejiaoyuDes.get(i));
                    JYPjiaoyuContent.add( HomejiaoyuContent.get(i));
                }
                // Each row sends game615Start equal to the first Home index it copied (0, 2, 5,
                // 8), VideoHttpSite numbered 1 to 4 by row, and a fixed label.
                Intent dyj_it = new Intent(JiaoYuPianActivity.this, PlayTextVideoActivity.class);
                dyj_it.putStringArrayListExtra("JYPjiaoyuPy", JYPjiaoyuPy);
                dyj_it.putStringArrayListExtra("JYPjiaoyuTitle", JYPjiaoyuTitle);
                dyj_it.putStringArrayListExtra("JYPjiaoyuDes", JYPjiaoyuDes);
                dyj_it.putStringArrayListExtra("JYPjiaoyuContent", JYPjiaoyuContent);
                dyj_it.putExtra("game615Start", 0);    // 点击视频文字的第几集
                dyj_it.putExtra("VideoHttpSite", 1);
                dyj_it.putExtra("diXji", "第一集");    // 随时播放哪一集
                startActivity(dyj_it);
                break;
            case R.id.ojy_rl1:
                JYPjiaoyuPy.clear();
                JYPjiaoyuTitle.clear();
                JYPjiaoyuDes.clear();
                JYPjiaoyuContent.clear();
                // Indices 2, 3 and 4 give three items, and game615Start 2 below names the first of
                // them.
                for (i = 2; i < 5; i++){
                    JYPjiaoyuPy.add( HomejiaoyuPy.get(i));
                    JYPjiaoyuTitle.add( HomejiaoyuTitle.get(i));
                    JYPjiaoyuDes.add( HomejiaoyuDes.get(i));
                    JYPjiaoyuContent.add( HomejiaoyuContent.get(i));
                }
                Intent rl2_it = new Intent(JiaoYuPianActivity.this, PlayTextVideoActivity.class);
                rl2_it.putStringArrayListExtra("JYPjiaoyuPy", JYPjiaoyuPy);
                rl2_it.putStringArrayListExtra("JYPjiaoyuTitle", JYPjiaoyuTitle);
                rl2_it.putStringArrayListExtra("JYPjiaoyuDes", JYPjiaoyuDes);
                rl2_it.putStringArrayListExtra("JYPjiaoyuContent", JYPjiaoyuContent);
                rl2_it.putExtra("game615Start", 2);    // 点击视频文字的第几集
                rl2_it.putExtra("VideoHttpSite", 2);
                rl2_it.putExtra("diXji", "第二集");    // 随时播放哪一集
                startActivity(rl2_it);
                break;
            case R.id.ojy_rl2:
                JYPjiaoyuPy.clear();
                JYPjiaoyuTitle.clear();
                JYPjiaoyuDes.clear();
                JYPjiaoyuContent.clear();
                // Indices 5, 6 and 7, matching game615Start 5 sent below.
                for (i = 5; i < 8; i++){
                    JYPjiaoyuPy.add( HomejiaoyuPy.get(i));
                    JYPjiaoyuTitle.add( HomejiaoyuTitle.get(i));
                    JYPjiaoyuDes.add( HomejiaoyuDes.get(i));
                    JYPjiaoyuContent.add( HomejiaoyuContent.get(i));
                }
                Intent rl3_it = new Intent(JiaoYuPianActivity.this, PlayTextVideoActivity.class);
                rl3_it.putStringArrayListExtra("JYPjiaoyuPy", JYPjiaoyuPy);
                rl3_it.putStringArrayListExtra("JYPjiaoyuTitle", JYPjiaoyuTitle);
                rl3_it.putStringArrayListExtra("JYPjiaoyuDes", JYPjiaoyuDes);
                rl3_it.putStringArrayListExtra("JYPjiaoyuContent", JYPjiaoyuContent);
                rl3_it.putExtra("game615Start", 5);    // 点击视频文字的第几集
                rl3_it.putExtra("VideoHttpSite", 3);
                rl3_it.putExtra("diXji", "第三集");    // 随时播放哪一集
                startActivity(rl3_it);
                break;
            case R.id.ojy_rl3:
                JYPjiaoyuPy.clear();
                JYPjiaoyuTitle.clear();
                JYPjiaoyuDes.clear();
                JYPjiaoyuContent.clear();
                // Reads up to index 10, so get throws IndexOutOfBoundsException if any Home list
                // has fewer than 11 entries.
                for (i = 8; i < 11; i++){
                    JYPjiaoyuPy.add( HomejiaoyuPy.get(i));
                    JYPjiaoyuTitle.add( HomejiaoyuTitle.get(i));
                    JYPjiaoyuDes.add( HomejiaoyuDes.get(i));
                    JYPjiaoyuContent.add( HomejiaoyuContent.get(i));
                }
                Intent rl4_it = new Intent(JiaoYuPianActivity.this, PlayTextVideoActivity.class);
                rl4_it.putStringArrayListExtra("JYPjiaoyuPy", JYPjiaoyuPy);
                rl4_it.putStringArrayListExtra("JYPjiaoyuTitle", JYPjiaoyuTitle);
                rl4_it.putStringArrayListExtra("JYPjiaoyuDes", JYPjiaoyuDes);
                rl4_it.putStringArrayListExtra("JYPjiaoyuContent", JYPjiaoyuContent);
                rl4_it.putExtra("game615Start", 8);    // 点击视频文字的第几集
                rl4_it.putExtra("VideoHttpSite", 4);
                rl4_it.putExtra("diXji", "第四集");    // 随时播放哪一集
                startActivity(rl4_it);
                break;
            // Any other id, such as ojy_rl4 held in rl5, lands here and the tap does nothing.
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiao_yu_pian);

        // Each row and the back button report taps to this activity's onClick, which separates
        // them by view id.
        dyj_rl1 =  findViewById(R.id.ojy_dyj_rl0);
        dyj_rl1.setOnClickListener(this);
        rl2 =  findViewById(R.id.ojy_rl1);
        rl2.setOnClickListener(this);
        rl3 =  findViewById(R.id.ojy_rl2);
        rl3.setOnClickListener(this);
        rl4 =  findViewById(R.id.ojy_rl3);
        rl4.setOnClickListener(this);
        rl5 =  findViewById(R.id.ojy_rl4);
        rl5.setOnClickListener(this);
        backBtn = findViewById(R.id.ojy_back_btn);
        backBtn.setOnClickListener(this);

        // getStringArrayListExtra returns null for a missing key. That null would replace the
        // empty default list and make the first row tap throw.
        HomejiaoyuPy = getIntent().getStringArrayListExtra("HomejiaoyuPy");
        HomejiaoyuTitle = getIntent().getStringArrayListExtra("HomejiaoyuTitle");
        HomejiaoyuDes = getIntent().getStringArrayListExtra("HomejiaoyuDes");
        HomejiaoyuContent = getIntent().getStringArrayListExtra("HomejiaoyuContent");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources when the activity is destroyed.
        mediaPlayer.release();
    }
}
