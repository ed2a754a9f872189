/*
 * Lists a section's episodes as rows and labels the first five from the received title list.
 * Tapping one of those rows sends a two-item slice of four parallel lists to
 * PlayTextVideoActivity. onCreate must run before any click. It binds 22 rows with two text views
 * each, takes the Home lists from the launching Intent, and fills the dixji labels that onClick
 * later forwards. Every click first releases the player and clears the shared JYP lists. Row k,
 * for k from 0 to 4, then copies Home indices 2k and 2k+1 and adds a one-based start position, a
 * site number and the row's label.
 */
package com.fenrafen.ttszj;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrafen.ttszj.dixji.PlayTextVideoActivity;

import java.util.ArrayList;

public class JiaoYuWeiBenActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Sized 22 to match the ids allp_rl0 to allp_rl21. Index k of rls, top_tvs, contents_tvs and
     * dixji all refer to the same row.
     */
    RelativeLayout[] rls = new RelativeLayout[22];
    /**
     * Per-row header views. onCreate sets text only on indices 0 to 4.
     */
    TextView[] top_tvs = new TextView[22];
    TextView[] contents_tvs = new TextView[22];
    /**
     * Header for the whole page, set once in onCreate to a fixed string.
     */
    TextView pian_title_tv;
    Button backBtn;
    /**
     * Row labels, filled for indices 0 to 4 in onCreate and sent as the diXji extra. Entries 5 to
     * 21 stay null.
     */
    String[] dixji = new String[22];
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Parallel source lists. The same index in each describes one item, and onCreate replaces all
     * four with the launching Intent's extras.
     */
    ArrayList<String> HomejiaoyuPy = new ArrayList<>();  // 教育为本拼音
    ArrayList<String> HomejiaoyuTitle = new ArrayList<>();
    ArrayList<String> HomejiaoyuDes = new ArrayList<>();
    ArrayList<String> HomejiaoyuContent = new ArrayList<>();
    /**
     * Outgoing two-item slice, rebuilt on each tap and attached under the same key names.
     */
    ArrayList<String> JYPjiaoyuPy = new ArrayList<>();  // 教育为本拼音
    ArrayList<String> JYPjiaoyuTitle = new ArrayList<>();
    ArrayList<String> JYPjiaoyuDes = new ArrayList<>();
    ArrayList<String> JYPjiaoyuContent = new ArrayList<>();
    /**
     * Shared index, used by the label loop in onCreate and by every copy loop in onClick.
     */
    int i;

    @Override
    public void onClick(View v) {
        // Runs for every click before the switch, the back button included. onDestroy releases the
        // same player again later.
        mediaPlayer.release();
        // Clearing here, ahead of every case, makes each launch carry only the tapped row's two
        // items.
        JYPjiaoyuPy.clear();
        JYPjiaoyuTitle.clear();
        JYPjiaoyuDes.clear();
        JYPjiaoyuContent.clear();
        switch (v.getId()) {
            case R.id.allp_back_btn:
                finish();
                break;
            case R.id.allp_rl0:
                // Row 0 copies Home indices 0 and 1. Row k copies 2k and 2k+1, so every loop spans
                // exactly two indices.
                for (i = 0; i < 2; i++){
                    JYPjiaoyuPy.add(HomejiaoyuPy.get(i));
                    JYPjiaoyuTitle.add(HomejiaoyuTitle.get(i));
                    JYPjiaoyuDes.add(HomejiaoyuDes.get(i));
                    JYPjiaoyuContent.add(HomejiaoyuContent.get(i));
                }
                Intent rls0_it = new Intent(JiaoYuWeiBenActivity.this, PlayTextVideoActivity.class);
                rls0_it.putStringArrayListExtra("JYPjiaoyuPy", JYPjiaoyuPy);
                rls0_it.putStringArrayListExtra("JYPjiaoyuTitle", JYPjiaoyuTitle);
                rls0_it.putStringArrayListExtra("JYPjiaoyuDes", JYPjiaoyuDes);
                rls0_it.putStringArrayListExtra("JYPjiaoyuContent", JYPjiaoyuContent);
                // game615MusicStart is the one-based position of the first copied item: index 0
                // gives 1, and rows 1 to 4 send 3, 5, 7 and 9.
                rls0_it.putExtra("game615MusicStart", 1);    // 点击视频文字的第几集
                // VideoHttpSite numbers the rows from 1, so row k sends k+1.
                rls0_it.putExtra("VideoHttpSite", 1);
                // dixji[0] was built in onCreate, so this label matches the text shown in
                // top_tvs[0].
                rls0_it.putExtra("diXji", dixji[0]);    // 随时播放哪一集
                startActivity(rls0_it);
                break;
            case R.id.allp_rl1:
                // Row 1 copies indices 2 and 3. Below, it sends 3 as the one-based position of
                // index 2, and dixji[1].
                for (i = 2; i < 4; i++){
                    JYPjiaoyuPy.add(HomejiaoyuPy.get(i));
                    JYPjiaoyuTitle.add(HomejiaoyuTitle.get(i));
                    JYPjiaoyuDes.add(HomejiaoyuDes.get(i));
                    JYPjiaoyuContent.add(HomejiaoyuContent.get(i));
                }
                Intent rls1_it = new Intent(JiaoYuWeiBenActivity.this, PlayTextVideoActivity.class);
                rls1_it.putStringArrayListExtra("JYPjiaoyuPy", JYPjiaoyuPy);
                rls1_it.putStringArrayListExtra("JYPjiaoyuTitle", JYPjiaoyuTitle);
                rls1_it.putStringArrayListExtra("JYPjiaoyuDes", JYPjiaoyuDes);
                rls1_it.putStringArrayListExtra("JYPjiaoyuContent", JYPjiaoyuContent);
                rls1_it.putExtra("game615MusicStart", 3);    // 点击视频文字的第几集
                rls1_it.putExtra("VideoHttpSite", 2);
                rls1_it.putExtra("diXji", dixji[1]);    // 随时播放哪一集
                startActivity(rls1_it);
                break;
            case R.id.allp_rl2:
                // Row 2 copies indices 4 and 5 and sends 5, 3 and dixji[2].
                for (i = 4; i < 6; i++){
                    JYPjiaoyuPy.add(HomejiaoyuPy.get(i));
                    JYPjiaoyuTitle.add(HomejiaoyuTitle.get(i));
                    JYPjiaoyuDes.add(HomejiaoyuDes.get(i));
                    JYPjiaoyuContent.add(HomejiaoyuContent.get(i));
                }
                Intent rls2_it = new Intent(JiaoYuWeiBenActivity.this, PlayTextVideoActivity.class);
                rls2_it.putStringArrayListExtra("JYPjiaoyuPy", JYPjiaoyuPy);
                rls2_it.putStringArrayListExtra("JYPjiaoyuTitle", JYPjiaoyuTitle);
                rls2_it.putStringArrayListExtra("JYPjiaoyuDes", JYPjiaoyuDes);
                rls2_it.putStringArrayListExtra("JYPjiaoyuContent", JYPjiaoyuContent);
                rls2_it.putExtra("game615MusicStart", 5);    // 点击视频文字的第几集
                rls2_it.putExtra("VideoHttpSite", 3);
                rls2_it.putExtra("diXji", dixji[2]);    // 随时播放哪一集
                startActivity(rls2_it);
                break;
            case R.id.allp_rl3:
                // Row 3 copies indices 6 and 7 and sends 7, 4 and dixji[3].
                for (i = 6; i < 8; i++){
                    JYPjiaoyuPy.add(HomejiaoyuPy.get(i));
                    JYPjiaoyuTitle.add(HomejiaoyuTitle.get(i));
                    JYPjiaoyuDes.add(HomejiaoyuDes.get(i));
                    JYPjiaoyuContent.add(HomejiaoyuContent.get(i));
                }
                Intent rls3_it = new Intent(JiaoYuWeiBenActivity.this, PlayTextVideoActivity.class);
                rls3_it.putStringArrayListExtra("JYPjiaoyuPy", JYPjiaoyuPy);
                rls3_it.putStringArrayListExtra("JYPjiaoyuTitle", JYPjiaoyuTitle);
                rls3_it.putStringArrayListExtra("JYPjiaoyuDes", JYPjiaoyuDes);
                rls3_it.putStringArrayListExtra("JYPjiaoyuContent", JYPjiaoyuContent);
                rls3_it.putExtra("game615MusicStart", 7);    // 点击视频文字的第几集
                rls3_it.putExtra("VideoHttpSite", 4);
                rls3_it.putExtra("diXji", dixji[3]);    // 随时播放哪一集
                startActivity(rls3_it);
                break;
            case R.id.allp_rl4:
                // Index 9 is the highest read, so every Home list needs at least 10 entries, or
                // get throws IndexOutOfBoundsException.
                for (i = 8; i < 10; i++){
                    JYPjiaoyuPy.add(HomejiaoyuPy.get(i));
                    JYPjiaoyuTitle.add(HomejiaoyuTitle.get(i));
                    JYPjiaoyuDes.add(HomejiaoyuDes.get(i));
                    JYPjiaoyuContent.add(HomejiaoyuContent.get(i));
                }
                Intent rls4_it = new Intent(JiaoYuWeiBenActivity.this, PlayTextVideoActivity.class);
                rls4_it.putStringArrayListExtra("JYPjiaoyuPy", JYPjiaoyuPy);
                rls4_it.putStringArrayListExtra("JYPjiaoyuTitle", JYPjiaoyuTitle);
                rls4_it.putStringArrayListExtra("JYPjiaoyuDes", JYPjiaoyuDes);
                rls4_it.putStringArrayListExtra("JYPjiaoyuContent", JYPjiaoyuContent);
                rls4_it.putExtra("game615MusicStart", 9);    // 点击视频文字的第几集
                rls4_it.putExtra("VideoHttpSite", 5);
                rls4_it.putExtra("diXji", dixji[4]);    // 随时播放哪一集
                startActivity(rls4_it);
                break;
            // Rows 5 to 21 have listeners but no case here, so tapping them only releases the
            // player and clears the lists.
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_pian);
        backBtn = findViewById(R.id.allp_back_btn);
        backBtn.setOnClickListener(this);
        pian_title_tv = findViewById(R.id.allp_pian_tv);


        // All 22 rows get this activity as their click listener. onClick tells them apart by view
        // id.
        rls[0] = findViewById(R.id.allp_rl0);
        rls[0].setOnClickListener(this);
        rls[1] = findViewById(R.id.allp_rl1);
        rls[1].setOnClickListener(this);
        rls[2] = findViewById(R.id.allp_rl2);
        rls[2].setOnClickListener(this);
        rls[3] = findViewById(R.id.allp_rl3);
        rls[3].setOnClickListener(this);
        rls[4] = findViewById(R.id.allp_rl4);
        rls[4].setOnClickListener(this);
        rls[5] = findViewById(R.id.allp_rl5);
        rls[5].setOnClickListener(this);
        rls[6] = findViewById(R.id.allp_rl6);
        rls[6].setOnClickListener(this);
        rls[7] = findViewById(R.id.allp_rl7);
        rls[7].setOnClickListener(this);
        rls[8] = findViewById(R.id.allp_rl8);
        rls[8].setOnClickListener(this);
        rls[9] = findViewById(R.id.allp_rl9);
        rls[9].setOnClickListener(this);
        rls[10] = findViewById(R.id.allp_rl10);
        rls[10].setOnClickListener(this);
        rls[11] = findViewById(R.id.allp_rl11);
        rls[11].setOnClickListener(this);
        rls[12] = findViewById(R.id.allp_rl12);
        rls[12].setOnClickListener(this);
        rls[13] = findViewById(R.id.allp_rl13);
        rls[13].setOnClickListener(this);
        rls[14] = findViewById(R.id.allp_rl14);
        rls[14].setOnClickListener(this);
        rls[15] = findViewById(R.id.allp_rl15);
        rls[15].setOnClickListener(this);
        rls[16] = findViewById(R.id.allp_rl16);
        rls[16].setOnClickListener(this);
        rls[17] = findViewById(R.id.allp_rl17);
        rls[17].setOnClickListener(this);
        rls[18] = findViewById(R.id.allp_rl18);
        rls[18].setOnClickListener(this);
        rls[19] = findViewById(R.id.allp_rl19);
        rls[19].setOnClickListener(this);
        rls[20] = findViewById(R.id.allp_rl20);
        rls[20].setOnClickListener(this);
        rls[21] = findViewById(R.id.allp_rl21);
        rls[21].setOnClickListener(this);

        // Header text views for all 22 rows. Only the first five receive text in the loop below.
        top_tvs[0] = findViewById(R.id.allp_top_tv0);
        top_tvs[1] = findViewById(R.id.allp_top_tv1);
        top_tvs[2] = findViewById(R.id.allp_top_tv2);
        top_tvs[3] = findViewById(R.id.allp_top_tv3);
        top_tvs[4] = findViewById(R.id.allp_top_tv4);
        top_tvs[5] = findViewById(R.id.allp_top_tv5);
        top_tvs[6] = findViewById(R.id.allp_top_tv6);
        top_tvs[7] = findViewById(R.id.allp_top_tv7);
        top_tvs[8] = findViewById(R.id.allp_top_tv8);
        top_tvs[9] = findViewById(R.id.allp_top_tv9);
        top_tvs[10] = findViewById(R.id.allp_top_tv10);
        top_tvs[11] = findViewById(R.id.allp_top_tv11);
        top_tvs[12] = findViewById(R.id.allp_top_tv12);
        top_tvs[13] = findViewById(R.id.allp_top_tv13);
        top_tvs[14] = findViewById(R.id.allp_top_tv14);
        top_tvs[15] = findViewById(R.id.allp_top_tv15);
        top_tvs[16] = findViewById(R.id.allp_top_tv16);
        top_tvs[17] = findViewById(R.id.allp_top_tv17);
        top_tvs[18] = findViewById(R.id.allp_top_tv18);
        top_tvs[19] = findViewById(R.id.allp_top_tv19);
        top_tvs[20] = findViewById(R.id.allp_top_tv20);
        top_tvs[21] = findViewById(R.id.allp_top_tv21);

        // Content text views for all 22 rows. Only indices 0 to 4 are filled, with shortened
        // titles.
        contents_tvs[0] = findViewById(R.id.allp_cont_tv0);
        contents_tvs[1] = findViewById(R.id.allp_cont_tv1);
        contents_tvs[2] = findViewById(R.id.allp_cont_tv2);
        contents_tvs[3] = findViewById(R.id.allp_cont_tv3);
        contents_tvs[4] = findViewById(R.id.allp_cont_tv4);
        contents_tvs[5] = findViewById(R.id.allp_cont_tv5);
        contents_tvs[6] = findViewById(R.id.allp_cont_tv6);
        contents_tvs[7] = findViewById(R.id.allp_cont_tv7);
        contents_tvs[8] = findViewById(R.id.allp_cont_tv8);
        contents_tvs[9] = findViewById(R.id.allp_cont_tv9);
        contents_tvs[10] = findViewById(R.id.allp_cont_tv10);
        contents_tvs[11] = findViewById(R.id.allp_cont_tv11);
        contents_tvs[12] = findViewById(R.id.allp_cont_tv12);
        contents_tvs[13] = findViewById(R.id.allp_cont_tv13);
        contents_tvs[14] = findViewById(R.id.allp_cont_tv14);
        contents_tvs[15] = findViewById(R.id.allp_cont_tv15);
        contents_tvs[16] = findViewById(R.id.allp_cont_tv16);
        contents_tvs[17] = findViewById(R.id.allp_cont_tv17);
        contents_tvs[18] = findViewById(R.id.allp_cont_tv18);
        contents_tvs[19] = findViewById(R.id.allp_cont_tv19);
        contents_tvs[20] = findViewById(R.id.allp_cont_tv20);
        contents_tvs[21] = findViewById(R.id.allp_cont_tv21);

        // getStringArrayListExtra returns null for a missing key. In that case the title lookup in
        // the loop below would throw before the screen is shown.
        HomejiaoyuPy = getIntent().getStringArrayListExtra("HomejiaoyuPy");
        HomejiaoyuTitle = getIntent().getStringArrayListExtra("HomejiaoyuTitle");
        HomejiaoyuDes = getIntent().getStringArrayListExtra("HomejiaoyuDes");
        HomejiaoyuContent = getIntent().getStringArrayListExtra("HomejiaoyuContent");

        // Fixed page header, independent of the received lists.
        pian_title_tv.setText("第一篇 教育为本");  // 当前篇
        // Only rows 0 to 4 are made visible and filled, one row for each two-item slice that
        // onClick handles.
        for (i = 0; i < 5; i++){
            rls[i].setVisibility(View.VISIBLE);
            // 行背景交替
            if (i % 2 == 0)
                rls[i].setBackground(rls[i].getContext().getResources().getDrawable(R.mipmap.twopage1));
            else
                rls[i].setBackground(rls[i].getContext().getResources().getDrawable(R.mipmap.twopage2));
            // Builds the label from the one-based number i+1 passed to
            // ChineseNumeralFormatter.format and wraps it in 第 and 集. Row 0 uses 1 and row 4 uses
            // 5.
            dixji[i] = "第" + ChineseNumeralFormatter.format(i+1) + "集";
            top_tvs[i].setText(dixji[i]);


            // Shows the first seven characters of the title at index i*2, the first item of that
            // row's slice; row 2, for example, shows title 4. A title shorter than seven
            // characters makes substring throw StringIndexOutOfBoundsException.
            contents_tvs[i].setText(HomejiaoyuTitle.get(i * 2).substring(0, 7));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed. Any click will already have called
        // release on it.
        mediaPlayer.release();
    }
}
