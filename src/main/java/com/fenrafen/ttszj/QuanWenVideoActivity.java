/*
 * Shows a list of video rows for the Three Character Classic and opens a network video player for
 * the row the user taps. onCreate inflates activity_all_pian and binds 60 row containers and their
 * two labels by matching index (row i uses allp_rl i, allp_top_tv i and allp_cont_tv i). It then
 * fills rows 1 to 56 with alternating backgrounds and text. Rows 1 to 54 get an episode label and
 * a chapter opening, and rows 55 and 56 get the two halves of the full recitation. The back button
 * and every bound row send their taps to onClick, which matches the view id to a URL string ending
 * in the row's own number and starts PlayNetVideoActivity with it.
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

import java.util.ArrayList;

/**
 * A single activity is the click listener for every row and the back button, so each tap is told
 * apart only by the view id inside onClick.
 */
public class QuanWenVideoActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * One slot per row container, indexed by the number in its view id, from allp_rl0 to
     * allp_rl59. onCreate fills all 60 slots and registers this activity as the click listener on
     * each one. Because the slot index and the id number match, a row's position in this array is
     * the number that onClick puts in its URL.
     */
    RelativeLayout[] itemLayouts = new RelativeLayout[60];
    /**
     * Upper label of each row; slot i is bound to allp_top_tv i. Rows 1 to 54 show an episode
     * label here, and rows 55 and 56 show an empty string.
     */
    TextView[] topTextViews = new TextView[60];
    /**
     * Lower label of each row; slot i is bound to allp_cont_tv i. It shows the chapter opening for
     * rows 1 to 54 and the recitation label for rows 55 and 56.
     */
    TextView[] contentTextViews = new TextView[60];
    /**
     * Tapping this button closes the list through the allp_back_btn case in onClick.
     */
    Button backButton;
    /**
     * Heading above the list, set once in onCreate and not changed afterwards.
     */
    TextView titleView;
    /**
     * A field, not a local variable, shared by the three fill loops in onCreate. Each loop assigns
     * it on entry, so no loop depends on the value the previous one left. After onCreate returns
     * it holds 57, and no other method in the class reads it.
     */
    int currentIndex;
    /**
     * Label text per row index, kept next to the view it was written to. Slots 0 and 57 to 59 stay
     * null because no loop writes them, and rows 55 and 56 hold empty strings.
     */
    String[] episodeTitles = new String[60];
    /**
     * The 54 chapter openings in reading order, three characters each. Row i shows entry i - 1, so
     * the first fill loop's upper bound of 55 relies on this array having exactly 54 entries.
     * Adding a chapter row means extending this array and that bound together, or the loop reads
     * past the end. For example, row 1 shows "人之初" (entry 0), and row 54 shows "人遗子" (entry 53).
     */
    String[] chapterNames = new String[]{
            "人之初", "昔孟母", "养不教", "玉不琢", "香九龄", "首孝悌", "三才者", "曰春夏",
            "曰水火", "稻梁菽", "曰喜怒", "酸苦甘", "宫商角", "九族者", "五伦者", "有伯叔",
            "凡训蒙", "唯书学", "若广学", "论语者", "作中庸", "孝经通", "有连山", "周礼者",
            "三传者", "古圣著", "古九流", "自羲农", "夏有禹", "汤伐夏", "周共和", "始春秋",
            "高祖兴", "魏蜀吴", "北元魏", "唐高祖", "梁唐晋", "辽与金", "太祖兴", "清太祖",
            "史虽繁", "历代事", "宋周程", "凡学者", "赵中令", "如囊萤", "苏明允", "若荀卿",
            "莹八岁", "蔡文姬", "唐刘晏", "犬守夜", "幼习业", "人遗子"
    };
    ArrayList<String> pyList = new ArrayList<>();
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> desList = new ArrayList<>();
    ArrayList<String> contentList = new ArrayList<>();
    /**
     * Created once per activity instance and released at the start of every click and in
     * onDestroy. No other line in this class creates a new player.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Handles a tap from the back button or any row. It first clears per-click state and then
     * dispatches on the tapped view's id. Each row case starts the network player with that row's
     * URL, and this activity stays underneath it on the back stack.
     */
    @Override
    public void onClick(View view) {
        mediaPlayer.release();
        pyList.clear();
        titleList.clear();
        desList.clear();
        contentList.clear();
        // The switch covers the back button and allp_rl1 to allp_rl56. Rows 0 and 57 to 59 also
        // have this listener but no case, so a tap on them does nothing after the clearing steps
        // above. Row 0 is hidden in onCreate anyway.
        switch (view.getId()) {
            // finish() removes this list from the back stack, so the system later runs onDestroy
            // for it.
            case R.id.allp_back_btn:
                finish();
                break;
            // Row 1 leads to URL "1.FLV". Every row case follows the same three steps: build an
            // explicit intent for PlayNetVideoActivity, put the URL under the key "playVideoHttp",
            // and start it. That key string is the only link to the receiving activity, so it has
            // to stay identical across all 56 cases.
            case R.id.allp_rl1:
                // An explicit intent names the target class directly, so no intent filter is
                // involved in choosing the activity that opens.
                Intent itemIntent1 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent1.putExtra("playVideoHttp", "http://videos.example/1.FLV");
                // startActivity returns right away. The player is pushed on top of this list, and
                // pressing back in the player comes back here.
                startActivity(itemIntent1);
                break;
            case R.id.allp_rl2:
                Intent itemIntent2 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent2.putExtra("playVideoHttp", "http://videos.example/2.FLV");
                startActivity(itemIntent2);
                break;
            case R.id.allp_rl3:
                Intent itemIntent3 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent3.putExtra("playVideoHttp", "http://videos.example/3.FLV");
                startActivity(itemIntent3);
                break;
            case R.id.allp_rl4:
                Intent itemIntent4 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent4.putExtra("playVideoHttp", "http://videos.example/4.FLV");
                startActivity(itemIntent4);
                break;
            case R.id.allp_rl5:
                Intent itemIntent5 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent5.putExtra("playVideoHttp", "http://videos.example/5.FLV");
                startActivity(itemIntent5);
                break;
            case R.id.allp_rl6:
                Intent itemIntent6 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent6.putExtra("playVideoHttp", "http://videos.example/6.FLV");
                startActivity(itemIntent6);
                break;
            case R.id.allp_rl7:
                Intent itemIntent7 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent7.putExtra("playVideoHttp", "http://videos.example/7.FLV");
                startActivity(itemIntent7);
                break;
            case R.id.allp_rl8:
                Intent itemIntent8 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent8.putExtra("playVideoHttp", "http://videos.example/8.FLV");
                startActivity(itemIntent8);
                break;
            case R.id.allp_rl9:
                Intent itemIntent9 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent9.putExtra("playVideoHttp", "http://videos.example/9.FLV");
                startActivity(itemIntent9);
                break;
            // Row 10 leads to "10.FLV". The file number always equals the row number, which in
            // turn equals the index in itemLayouts.
            case R.id.allp_rl10:
                Intent itemIntent10 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent10.putExtra("playVideoHttp", "http://videos.example/10.FLV");
                startActivity(itemIntent10);
                break;
            case R.id.allp_rl11:
                Intent itemIntent11 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent11.putExtra("playVideoHttp", "http://videos.example/11.FLV");
                startActivity(itemIntent11);
                break;
            case R.id.allp_rl12:
                Intent itemIntent12 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent12.putExtra("playVideoHttp", "http://videos.example/12.FLV");
                startActivity(itemIntent12);
                break;
            case R.id.allp_rl13:
                Intent itemIntent13 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent13.putExtra("playVideoHttp", "http://videos.example/13.FLV");
                startActivity(itemIntent13);
                break;
            case R.id.allp_rl14:
                Intent itemIntent14 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent14.putExtra("playVideoHttp", "http://videos.example/14.FLV");
                startActivity(itemIntent14);
                break;
            case R.id.allp_rl15:
                Intent itemIntent15 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent15.putExtra("playVideoHttp", "http://videos.example/15.FLV");
                startActivity(itemIntent15);
                break;
            case R.id.allp_rl16:
                Intent itemIntent16 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent16.putExtra("playVideoHttp", "http://videos.example/16.FLV");
                startActivity(itemIntent16);
                break;
            case R.id.allp_rl17:
                Intent itemIntent17 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent17.putExtra("playVideoHttp", "http://videos.example/17.FLV");
                startActivity(itemIntent17);
                break;
            case R.id.allp_rl18:
                Intent itemIntent18 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent18.putExtra("playVideoHttp", "http://videos.example/18.FLV");
                startActivity(itemIntent18);
                break;
            case R.id.allp_rl19:
                Intent itemIntent19 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent19.putExtra("playVideoHttp", "http://videos.example/19.FLV");
                startActivity(itemIntent19);
                break;
            case R.id.allp_rl20:
                Intent itemIntent20 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent20.putExtra("playVideoHttp", "http://videos.example/20.FLV");
                startActivity(itemIntent20);
                break;
            case R.id.allp_rl21:
                Intent itemIntent21 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent21.putExtra("playVideoHttp", "http://videos.example/21.FLV");
                startActivity(itemIntent21);
                break;
            case R.id.allp_rl22:
                Intent itemIntent22 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent22.putExtra("playVideoHttp", "http://videos.example/22.FLV");
                startActivity(itemIntent22);
                break;
            case R.id.allp_rl23:
                Intent itemIntent23 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent23.putExtra("playVideoHttp", "http://videos.example/23.FLV");
                startActivity(itemIntent23);
                break;
            case R.id.allp_rl24:
                Intent itemIntent24 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent24.putExtra("playVideoHttp", "http://videos.example/24.FLV");
                startActivity(itemIntent24);
                break;
            // Row 25 follows the same pattern, sending "25.FLV" under "playVideoHttp".
            case R.id.allp_rl25:
                Intent itemIntent25 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent25.putExtra("playVideoHttp", "http://videos.example/25.FLV");
                startActivity(itemIntent25);
                break;
            case R.id.allp_rl26:
                Intent itemIntent26 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent26.putExtra("playVideoHttp", "http://videos.example/26.FLV");
                startActivity(itemIntent26);
                break;
            case R.id.allp_rl27:
                Intent itemIntent27 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent27.putExtra("playVideoHttp", "http://videos.example/27.FLV");
                startActivity(itemIntent27);
                break;
            case R.id.allp_rl28:
                Intent itemIntent28 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent28.putExtra("playVideoHttp", "http://videos.example/28.FLV");
                startActivity(itemIntent28);
                break;
            case R.id.allp_rl29:
                Intent itemIntent29 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent29.putExtra("playVideoHttp", "http://videos.example/29.FLV");
                startActivity(itemIntent29);
                break;
            case R.id.allp_rl30:
                Intent itemIntent30 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent30.putExtra("playVideoHttp", "http://videos.example/30.FLV");
                startActivity(itemIntent30);
                break;
            case R.id.allp_rl31:
                Intent itemIntent31 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent31.putExtra("playVideoHttp", "http://videos.example/31.FLV");
                startActivity(itemIntent31);
                break;
            case R.id.allp_rl32:
                Intent itemIntent32 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent32.putExtra("playVideoHttp", "http://videos.example/32.FLV");
                startActivity(itemIntent32);
                break;
            case R.id.allp_rl33:
                Intent itemIntent33 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent33.putExtra("playVideoHttp", "http://videos.example/33.FLV");
                startActivity(itemIntent33);
                break;
            case R.id.allp_rl34:
                Intent itemIntent34 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent34.putExtra("playVideoHttp", "http://videos.example/34.FLV");
                startActivity(itemIntent34);
                break;
            case R.id.allp_rl35:
                Intent itemIntent35 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent35.putExtra("playVideoHttp", "http://videos.example/35.FLV");
                startActivity(itemIntent35);
                break;
            case R.id.allp_rl36:
                Intent itemIntent36 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent36.putExtra("playVideoHttp", "http://videos.example/36.FLV");
                startActivity(itemIntent36);
                break;
            case R.id.allp_rl37:
                Intent itemIntent37 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent37.putExtra("playVideoHttp", "http://videos.example/37.FLV");
                startActivity(itemIntent37);
                break;
            case R.id.allp_rl38:
                Intent itemIntent38 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent38.putExtra("playVideoHttp", "http://videos.example/38.FLV");
                startActivity(itemIntent38);
                break;
            case R.id.allp_rl39:
                Intent itemIntent39 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent39.putExtra("playVideoHttp", "http://videos.example/39.FLV");
                startActivity(itemIntent39);
                break;
            // Row 40 leads to "40.FLV". The row numbering counts across every row, so the middle
            // of the list needs no offset.
            case R.id.allp_rl40:
                Intent itemIntent40 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent40.putExtra("playVideoHttp", "http://videos.example/40.FLV");
                startActivity(itemIntent40);
                break;
            case R.id.allp_rl41:
                Intent itemIntent41 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent41.putExtra("playVideoHttp", "http://videos.example/41.FLV");
                startActivity(itemIntent41);
                break;
            case R.id.allp_rl42:
                Intent itemIntent42 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent42.putExtra("playVideoHttp", "http://videos.example/42.FLV");
                startActivity(itemIntent42);
                break;
            case R.id.allp_rl43:
                Intent itemIntent43 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent43.putExtra("playVideoHttp", "http://videos.example/43.FLV");
                startActivity(itemIntent43);
                break;
            case R.id.allp_rl44:
                Intent itemIntent44 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent44.putExtra("playVideoHttp", "http://videos.example/44.FLV");
                startActivity(itemIntent44);
                break;
            case R.id.allp_rl45:
                Intent itemIntent45 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent45.putExtra("playVideoHttp", "http://videos.example/45.FLV");
                startActivity(itemIntent45);
                break;
            case R.id.allp_rl46:
                Intent itemIntent46 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent46.putExtra("playVideoHttp", "http://videos.example/46.FLV");
                startActivity(itemIntent46);
                break;
            case R.id.allp_rl47:
                Intent itemIntent47 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent47.putExtra("playVideoHttp", "http://videos.example/47.FLV");
                startActivity(itemIntent47);
                break;
            case R.id.allp_rl48:
                Intent itemIntent48 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent48.putExtra("playVideoHttp", "http://videos.example/48.FLV");
                startActivity(itemIntent48);
                break;
            case R.id.allp_rl49:
                Intent itemIntent49 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent49.putExtra("playVideoHttp", "http://videos.example/49.FLV");
                startActivity(itemIntent49);
                break;
            case R.id.allp_rl50:
                Intent itemIntent50 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent50.putExtra("playVideoHttp", "http://videos.example/50.FLV");
                startActivity(itemIntent50);
                break;
            case R.id.allp_rl51:
                Intent itemIntent51 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent51.putExtra("playVideoHttp", "http://videos.example/51.FLV");
                startActivity(itemIntent51);
                break;
            case R.id.allp_rl52:
                Intent itemIntent52 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent52.putExtra("playVideoHttp", "http://videos.example/52.FLV");
                startActivity(itemIntent52);
                break;
            case R.id.allp_rl53:
                Intent itemIntent53 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent53.putExtra("playVideoHttp", "http://videos.example/53.FLV");
                startActivity(itemIntent53);
                break;
            // Row 54 is the last chapter row, labelled "人遗子" by onCreate, and leads to "54.FLV".
            case R.id.allp_rl54:
                Intent itemIntent54 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent54.putExtra("playVideoHttp", "http://videos.example/54.FLV");
                startActivity(itemIntent54);
                break;
            // Row 55 is the first half of the full recitation ("全文朗诵(上)"). Its URL continues the
            // numbering with "55.FLV" rather than using a separate scheme.
            case R.id.allp_rl55:
                Intent itemIntent55 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent55.putExtra("playVideoHttp", "http://videos.example/55.FLV");
                startActivity(itemIntent55);
                break;
            // Row 56 is the second half of the full recitation ("全文朗诵(下)"). It is the highest row
            // with a case, so taps on rows 57 to 59 reach no startActivity call.
            case R.id.allp_rl56:
                Intent itemIntent56 = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                itemIntent56.putExtra("playVideoHttp", "http://videos.example/56.FLV");
                startActivity(itemIntent56);
                break;

        }

    }

    /**
     * Builds the list in a fixed order. The layout is inflated first, then the views are looked up
     * and listeners attached, then the heading is set and the rows are filled. Every lookup
     * depends on the layout already being set. Filling happens last because it writes into the
     * views collected by the lookups.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call. Until the content view is set, the lookups find
        // nothing and return null, and the following setOnClickListener or setText calls would
        // throw.
        setContentView(R.layout.activity_all_pian);

        // The cast needs allp_back_btn to be a Button (or a subclass) in activity_all_pian.
        // Registering this activity sends the button's taps to the allp_back_btn case.
        backButton = (Button)findViewById(R.id.allp_back_btn);
        backButton.setOnClickListener(this);
        // No cast is needed here because the generic findViewById infers TextView from the field
        // type.
        titleView = findViewById(R.id.allp_pian_tv);

        // Each row is bound and then given this activity as its listener straight away. If an id
        // were missing from the layout, findViewById would return null and the next line would
        // throw a NullPointerException. Row 0 gets a listener even though it is hidden below and
        // has no case in onClick.
        itemLayouts[0] = (RelativeLayout)findViewById(R.id.allp_rl0);
        itemLayouts[0].setOnClickListener(this);
        itemLayouts[1] = (RelativeLayout)findViewById(R.id.allp_rl1);
        itemLayouts[1].setOnClickListener(this);
        itemLayouts[2] = (RelativeLayout)findViewById(R.id.allp_rl2);
        itemLayouts[2].setOnClickListener(this);
        itemLayouts[3] = (RelativeLayout)findViewById(R.id.allp_rl3);
        itemLayouts[3].setOnClickListener(this);
        itemLayouts[4] = (RelativeLayout)findViewById(R.id.allp_rl4);
        itemLayouts[4].setOnClickListener(this);
        itemLayouts[5] = (RelativeLayout)findViewById(R.id.allp_rl5);
        itemLayouts[5].setOnClickListener(this);
        itemLayouts[6] = (RelativeLayout)findViewById(R.id.allp_rl6);
        itemLayouts[6].setOnClickListener(this);
        itemLayouts[7] = (RelativeLayout)findViewById(R.id.allp_rl7);
        itemLayouts[7].setOnClickListener(this);
        itemLayouts[8] = (RelativeLayout)findViewById(R.id.allp_rl8);
        itemLayouts[8].setOnClickListener(this);
        itemLayouts[9] = (RelativeLayout)findViewById(R.id.allp_rl9);
        itemLayouts[9].setOnClickListener(this);
        // Index and id suffix stay equal on every line (slot 10 is allp_rl10). A mismatch would
        // make a row open another row's URL and receive another row's text.
        itemLayouts[10] = (RelativeLayout)findViewById(R.id.allp_rl10);
        itemLayouts[10].setOnClickListener(this);
        itemLayouts[11] = (RelativeLayout)findViewById(R.id.allp_rl11);
        itemLayouts[11].setOnClickListener(this);
        itemLayouts[12] = (RelativeLayout)findViewById(R.id.allp_rl12);
        itemLayouts[12].setOnClickListener(this);
        itemLayouts[13] = (RelativeLayout)findViewById(R.id.allp_rl13);
        itemLayouts[13].setOnClickListener(this);
        itemLayouts[14] = (RelativeLayout)findViewById(R.id.allp_rl14);
        itemLayouts[14].setOnClickListener(this);
        itemLayouts[15] = (RelativeLayout)findViewById(R.id.allp_rl15);
        itemLayouts[15].setOnClickListener(this);
        itemLayouts[16] = (RelativeLayout)findViewById(R.id.allp_rl16);
        itemLayouts[16].setOnClickListener(this);
        itemLayouts[17] = (RelativeLayout)findViewById(R.id.allp_rl17);
        itemLayouts[17].setOnClickListener(this);
        itemLayouts[18] = (RelativeLayout)findViewById(R.id.allp_rl18);
        itemLayouts[18].setOnClickListener(this);
        itemLayouts[19] = (RelativeLayout)findViewById(R.id.allp_rl19);
        itemLayouts[19].setOnClickListener(this);
        itemLayouts[20] = (RelativeLayout)findViewById(R.id.allp_rl20);
        itemLayouts[20].setOnClickListener(this);
        itemLayouts[21] = (RelativeLayout)findViewById(R.id.allp_rl21);
        itemLayouts[21].setOnClickListener(this);
        itemLayouts[22] = (RelativeLayout)findViewById(R.id.allp_rl22);
        itemLayouts[22].setOnClickListener(this);
        itemLayouts[23] = (RelativeLayout)findViewById(R.id.allp_rl23);
        itemLayouts[23].setOnClickListener(this);
        itemLayouts[24] = (RelativeLayout)findViewById(R.id.allp_rl24);
        itemLayouts[24].setOnClickListener(this);
        itemLayouts[25] = (RelativeLayout)findViewById(R.id.allp_rl25);
        itemLayouts[25].setOnClickListener(this);
        itemLayouts[26] = (RelativeLayout)findViewById(R.id.allp_rl26);
        itemLayouts[26].setOnClickListener(this);
        itemLayouts[27] = (RelativeLayout)findViewById(R.id.allp_rl27);
        itemLayouts[27].setOnClickListener(this);
        itemLayouts[28] = (RelativeLayout)findViewById(R.id.allp_rl28);
        itemLayouts[28].setOnClickListener(this);
        itemLayouts[29] = (RelativeLayout)findViewById(R.id.allp_rl29);
        itemLayouts[29].setOnClickListener(this);
        itemLayouts[30] = (RelativeLayout)findViewById(R.id.allp_rl30);
        itemLayouts[30].setOnClickListener(this);
        itemLayouts[31] = (RelativeLayout)findViewById(R.id.allp_rl31);
        itemLayouts[31].setOnClickListener(this);
        itemLayouts[32] = (RelativeLayout)findViewById(R.id.allp_rl32);
        itemLayouts[32].setOnClickListener(this);
        itemLayouts[33] = (RelativeLayout)findViewById(R.id.allp_rl33);
        itemLayouts[33].setOnClickListener(this);
        itemLayouts[34] = (RelativeLayout)findViewById(R.id.allp_rl34);
        itemLayouts[34].setOnClickListener(this);
        itemLayouts[35] = (RelativeLayout)findViewById(R.id.allp_rl35);
        itemLayouts[35].setOnClickListener(this);
        // From row 36 onward the lines differ only by a space after the cast, and the binding
        // stays the same.
        itemLayouts[36] = (RelativeLayout) findViewById(R.id.allp_rl36);
        itemLayouts[36].setOnClickListener(this);
        itemLayouts[37] = (RelativeLayout) findViewById(R.id.allp_rl37);
        itemLayouts[37].setOnClickListener(this);
        itemLayouts[38] = (RelativeLayout) findViewById(R.id.allp_rl38);
        itemLayouts[38].setOnClickListener(this);
        itemLayouts[39] = (RelativeLayout) findViewById(R.id.allp_rl39);
        itemLayouts[39].setOnClickListener(this);
        itemLayouts[40] = (RelativeLayout) findViewById(R.id.allp_rl40);
        itemLayouts[40].setOnClickListener(this);
        itemLayouts[41] = (RelativeLayout) findViewById(R.id.allp_rl41);
        itemLayouts[41].setOnClickListener(this);
        itemLayouts[42] = (RelativeLayout) findViewById(R.id.allp_rl42);
        itemLayouts[42].setOnClickListener(this);
        itemLayouts[43] = (RelativeLayout) findViewById(R.id.allp_rl43);
        itemLayouts[43].setOnClickListener(this);
        itemLayouts[44] = (RelativeLayout) findViewById(R.id.allp_rl44);
        itemLayouts[44].setOnClickListener(this);
        itemLayouts[45] = (RelativeLayout) findViewById(R.id.allp_rl45);
        itemLayouts[45].setOnClickListener(this);
        itemLayouts[46] = (RelativeLayout) findViewById(R.id.allp_rl46);
        itemLayouts[46].setOnClickListener(this);
        itemLayouts[47] = (RelativeLayout) findViewById(R.id.allp_rl47);
        itemLayouts[47].setOnClickListener(this);
        itemLayouts[48] = (RelativeLayout) findViewById(R.id.allp_rl48);
        itemLayouts[48].setOnClickListener(this);
        itemLayouts[49] = (RelativeLayout) findViewById(R.id.allp_rl49);
        itemLayouts[49].setOnClickListener(this);
        itemLayouts[50] = (RelativeLayout) findViewById(R.id.allp_rl50);
        itemLayouts[50].setOnClickListener(this);
        itemLayouts[51] = (RelativeLayout) findViewById(R.id.allp_rl51);
        itemLayouts[51].setOnClickListener(this);
        itemLayouts[52] = (RelativeLayout) findViewById(R.id.allp_rl52);
        itemLayouts[52].setOnClickListener(this);
        itemLayouts[53] = (RelativeLayout) findViewById(R.id.allp_rl53);
        itemLayouts[53].setOnClickListener(this);
        itemLayouts[54] = (RelativeLayout) findViewById(R.id.allp_rl54);
        itemLayouts[54].setOnClickListener(this);
        itemLayouts[55] = (RelativeLayout) findViewById(R.id.allp_rl55);
        itemLayouts[55].setOnClickListener(this);
        // Row 56 is the last row that onClick handles and the last row that onCreate fills.
        itemLayouts[56] = (RelativeLayout) findViewById(R.id.allp_rl56);
        itemLayouts[56].setOnClickListener(this);
        // Rows 57 to 59 are bound and clickable, but none of the loops below sets their
        // visibility, background or text, and onClick has no case for them. What they show depends
        // only on the layout.
        itemLayouts[57] = (RelativeLayout) findViewById(R.id.allp_rl57);
        itemLayouts[57].setOnClickListener(this);
        itemLayouts[58] = (RelativeLayout) findViewById(R.id.allp_rl58);
        itemLayouts[58].setOnClickListener(this);
        itemLayouts[59] = (RelativeLayout) findViewById(R.id.allp_rl59);
        itemLayouts[59].setOnClickListener(this);

        // The upper labels are only bound here and get no listener. Taps on them are handled by
        // their row container in onClick.
        topTextViews[0] = (TextView)findViewById(R.id.allp_top_tv0);
        topTextViews[1] = (TextView)findViewById(R.id.allp_top_tv1);
        topTextViews[2] = (TextView)findViewById(R.id.allp_top_tv2);
        topTextViews[3] = (TextView)findViewById(R.id.allp_top_tv3);
        topTextViews[4] = (TextView)findViewById(R.id.allp_top_tv4);
        topTextViews[5] = (TextView)findViewById(R.id.allp_top_tv5);
        topTextViews[6] = (TextView)findViewById(R.id.allp_top_tv6);
        topTextViews[7] = (TextView)findViewById(R.id.allp_top_tv7);
        topTextViews[8] = (TextView)findViewById(R.id.allp_top_tv8);
        topTextViews[9] = (TextView)findViewById(R.id.allp_top_tv9);
        topTextViews[10] = (TextView)findViewById(R.id.allp_top_tv10);
        topTextViews[11] = (TextView)findViewById(R.id.allp_top_tv11);
        topTextViews[12] = (TextView)findViewById(R.id.allp_top_tv12);
        topTextViews[13] = (TextView)findViewById(R.id.allp_top_tv13);
        topTextViews[14] = (TextView)findViewById(R.id.allp_top_tv14);
        topTextViews[15] = (TextView)findViewById(R.id.allp_top_tv15);
        topTextViews[16] = (TextView)findViewById(R.id.allp_top_tv16);
        topTextViews[17] = (TextView)findViewById(R.id.allp_top_tv17);
        topTextViews[18] = (TextView)findViewById(R.id.allp_top_tv18);
        topTextViews[19] = (TextView)findViewById(R.id.allp_top_tv19);
        topTextViews[20] = (TextView)findViewById(R.id.allp_top_tv20);
        topTextViews[21] = (TextView)findViewById(R.id.allp_top_tv21);
        topTextViews[22] = (TextView)findViewById(R.id.allp_top_tv22);
        topTextViews[23] = (TextView)findViewById(R.id.allp_top_tv23);
        topTextViews[24] = (TextView)findViewById(R.id.allp_top_tv24);
        topTextViews[25] = (TextView)findViewById(R.id.allp_top_tv25);
        topTextViews[26] = (TextView)findViewById(R.id.allp_top_tv26);
        topTextViews[27] = (TextView)findViewById(R.id.allp_top_tv27);
        topTextViews[28] = (TextView)findViewById(R.id.allp_top_tv28);
        topTextViews[29] = (TextView)findViewById(R.id.allp_top_tv29);
        topTextViews[30] = (TextView)findViewById(R.id.allp_top_tv30);
        topTextViews[31] = (TextView)findViewById(R.id.allp_top_tv31);
        topTextViews[32] = (TextView)findViewById(R.id.allp_top_tv32);
        topTextViews[33] = (TextView)findViewById(R.id.allp_top_tv33);
        topTextViews[34] = (TextView)findViewById(R.id.allp_top_tv34);
        topTextViews[35] = (TextView)findViewById(R.id.allp_top_tv35);
        topTextViews[36] = (TextView)findViewById(R.id.allp_top_tv36);
        topTextViews[37] = (TextView)findViewById(R.id.allp_top_tv37);
        topTextViews[38] = (TextView)findViewById(R.id.allp_top_tv38);
        topTextViews[39] = (TextView)findViewById(R.id.allp_top_tv39);
        topTextViews[40] = (TextView)findViewById(R.id.allp_top_tv40);
        topTextViews[41] = (TextView)findViewById(R.id.allp_top_tv41);
        topTextViews[42] = (TextView)findViewById(R.id.allp_top_tv42);
        topTextViews[43] = (TextView)findViewById(R.id.allp_top_tv43);
        topTextViews[44] = (TextView)findViewById(R.id.allp_top_tv44);
        topTextViews[45] = (TextView)findViewById(R.id.allp_top_tv45);
        topTextViews[46] = (TextView)findViewById(R.id.allp_top_tv46);
        topTextViews[47] = (TextView)findViewById(R.id.allp_top_tv47);
        topTextViews[48] = (TextView)findViewById(R.id.allp_top_tv48);
        topTextViews[49] = (TextView)findViewById(R.id.allp_top_tv49);
        topTextViews[50] = (TextView)findViewById(R.id.allp_top_tv50);
        topTextViews[51] = (TextView)findViewById(R.id.allp_top_tv51);
        topTextViews[52] = (TextView)findViewById(R.id.allp_top_tv52);
        topTextViews[53] = (TextView)findViewById(R.id.allp_top_tv53);
        topTextViews[54] = (TextView)findViewById(R.id.allp_top_tv54);
        topTextViews[55] = (TextView)findViewById(R.id.allp_top_tv55);
        topTextViews[56] = (TextView)findViewById(R.id.allp_top_tv56);
        // Slot 57 is bound like the others. No loop writes to it.
        topTextViews[57] = (TextView) findViewById(R.id.allp_top_tv57);
        topTextViews[58] = (TextView)findViewById(R.id.allp_top_tv58);
        topTextViews[59] = (TextView)findViewById(R.id.allp_top_tv59);

        // The lower labels, bound with the same index-to-id rule as the rows and upper labels, so
        // slot i sits in row i.
        contentTextViews[0] = (TextView)findViewById(R.id.allp_cont_tv0);
        contentTextViews[1] = (TextView)findViewById(R.id.allp_cont_tv1);
        contentTextViews[2] = (TextView)findViewById(R.id.allp_cont_tv2);
        contentTextViews[3] = (TextView)findViewById(R.id.allp_cont_tv3);
        contentTextViews[4] = (TextView)findViewById(R.id.allp_cont_tv4);
        contentTextViews[5] = (TextView)findViewById(R.id.allp_cont_tv5);
        contentTextViews[6] = (TextView)findViewById(R.id.allp_cont_tv6);
        contentTextViews[7] = (TextView)findViewById(R.id.allp_cont_tv7);
        contentTextViews[8] = (TextView)findViewById(R.id.allp_cont_tv8);
        contentTextViews[9] = (TextView)findViewById(R.id.allp_cont_tv9);
        contentTextViews[10] = (TextView)findViewById(R.id.allp_cont_tv10);
        contentTextViews[11] = (TextView)findViewById(R.id.allp_cont_tv11);
        contentTextViews[12] = (TextView)findViewById(R.id.allp_cont_tv12);
        contentTextViews[13] = (TextView)findViewById(R.id.allp_cont_tv13);
        contentTextViews[14] = (TextView)findViewById(R.id.allp_cont_tv14);
        contentTextViews[15] = (TextView)findViewById(R.id.allp_cont_tv15);
        contentTextViews[16] = (TextView)findViewById(R.id.allp_cont_tv16);
        contentTextViews[17] = (TextView)findViewById(R.id.allp_cont_tv17);
        contentTextViews[18] = (TextView)findViewById(R.id.allp_cont_tv18);
        contentTextViews[19] = (TextView)findViewById(R.id.allp_cont_tv19);
        contentTextViews[20] = (TextView)findViewById(R.id.allp_cont_tv20);
        contentTextViews[21] = (TextView)findViewById(R.id.allp_cont_tv21);
        contentTextViews[22] = (TextView)findViewById(R.id.allp_cont_tv22);
        contentTextViews[23] = (TextView)findViewById(R.id.allp_cont_tv23);
        contentTextViews[24] = (TextView)findViewById(R.id.allp_cont_tv24);
        contentTextViews[25] = (TextView)findViewById(R.id.allp_cont_tv25);
        contentTextViews[26] = (TextView)findViewById(R.id.allp_cont_tv26);
        contentTextViews[27] = (TextView)findViewById(R.id.allp_cont_tv27);
        contentTextViews[28] = (TextView)findViewById(R.id.allp_cont_tv28);
        contentTextViews[29] = (TextView)findViewById(R.id.allp_cont_tv29);
        contentTextViews[30] = (TextView)findViewById(R.id.allp_cont_tv30);
        contentTextViews[31] = (TextView)findViewById(R.id.allp_cont_tv31);
        contentTextViews[32] = (TextView)findViewById(R.id.allp_cont_tv32);
        contentTextViews[33] = (TextView)findViewById(R.id.allp_cont_tv33);
        contentTextViews[34] = (TextView)findViewById(R.id.allp_cont_tv34);
        contentTextViews[35] = (TextView)findViewById(R.id.allp_cont_tv35);
        contentTextViews[36] = (TextView)findViewById(R.id.allp_cont_tv36);
        contentTextViews[37] = (TextView)findViewById(R.id.allp_cont_tv37);
        contentTextViews[38] = (TextView)findViewById(R.id.allp_cont_tv38);
        contentTextViews[39] = (TextView)findViewById(R.id.allp_cont_tv39);
        contentTextViews[40] = (TextView)findViewById(R.id.allp_cont_tv40);
        contentTextViews[41] = (TextView)findViewById(R.id.allp_cont_tv41);
        contentTextViews[42] = (TextView)findViewById(R.id.allp_cont_tv42);
        contentTextViews[43] = (TextView)findViewById(R.id.allp_cont_tv43);
        contentTextViews[44] = (TextView)findViewById(R.id.allp_cont_tv44);
        contentTextViews[45] = (TextView)findViewById(R.id.allp_cont_tv45);
        contentTextViews[46] = (TextView)findViewById(R.id.allp_cont_tv46);
        contentTextViews[47] = (TextView)findViewById(R.id.allp_cont_tv47);
        contentTextViews[48] = (TextView)findViewById(R.id.allp_cont_tv48);
        contentTextViews[49] = (TextView)findViewById(R.id.allp_cont_tv49);
        contentTextViews[50] = (TextView)findViewById(R.id.allp_cont_tv50);
        contentTextViews[51] = (TextView)findViewById(R.id.allp_cont_tv51);
        contentTextViews[52] = (TextView)findViewById(R.id.allp_cont_tv52);
        contentTextViews[53] = (TextView)findViewById(R.id.allp_cont_tv53);
        contentTextViews[54] = (TextView)findViewById(R.id.allp_cont_tv54);
        contentTextViews[55] = (TextView)findViewById(R.id.allp_cont_tv55);
        contentTextViews[56] = (TextView)findViewById(R.id.allp_cont_tv56);
        contentTextViews[57] = (TextView)findViewById(R.id.allp_cont_tv57);
        contentTextViews[58] = (TextView)findViewById(R.id.allp_cont_tv58);
        // This completes the three 60-slot arrays. Every slot from 0 to 59 now refers to a view,
        // which the fill loops below depend on for rows 1 to 56.
        contentTextViews[59] = (TextView)findViewById(R.id.allp_cont_tv59);

        Intent intent = getIntent();
        intent.getStringArrayListExtra("HomejiaoyuPy");
        intent.getStringArrayListExtra("HomejiaoyuTitle");
        intent.getStringArrayListExtra("HomejiaoyuDes");
        intent.getStringArrayListExtra("HomejiaoyuContent");

        // Sets the heading, which reads "Three Character Classic video (network connection
        // required)".
        titleView.setText("三字经 视频(需连接网络)");

        // GONE removes row 0 from the layout entirely, so it takes no space and row 1 appears
        // first.
        itemLayouts[0].setVisibility(View.GONE);
        // Fills rows 1 to 54, one per chapter opening. For example, at currentIndex = 3 the row
        // gets the odd-row background, its upper label becomes "第" +
        // ChineseNumeralFormatter.format(3) + "集", and its lower label shows chapterNames[2],
        // "养不教".
        for (currentIndex = 1; currentIndex < 55; currentIndex++) {
            // Makes each filled row visible whatever its visibility was in the layout.
            itemLayouts[currentIndex].setVisibility(View.VISIBLE);
            // Backgrounds alternate by parity. Even rows get twopage1 and odd rows get twopage2,
            // so row 1 is twopage2, row 2 is twopage1, and so on. The two loops below use the same
            // test, which keeps the stripes unbroken.
            if (currentIndex % 2 == 0) {
                itemLayouts[currentIndex].setBackground(itemLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage1));
            } else {
                itemLayouts[currentIndex].setBackground(itemLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage2));
            }
            // Wraps the number produced by ChineseNumeralFormatter.format between "第" and "集". The
            // string is stored per row before it is shown, so episodeTitles and the upper label
            // always agree for rows 1 to 54.
            episodeTitles[currentIndex] = "第" + ChineseNumeralFormatter.format(currentIndex) + "集";
            topTextViews[currentIndex].setText(episodeTitles[currentIndex]);
            // The chapter array starts at 0 while the visible rows start at 1, hence the -1. Row
            // 54 reads chapterNames[53], the last entry.
            contentTextViews[currentIndex].setText(chapterNames[currentIndex - 1]);
        }

        // The loop runs only once, for row 55, the first half of the full recitation.
        for (currentIndex = 55; currentIndex < 56; currentIndex++) {
            itemLayouts[currentIndex].setVisibility(View.VISIBLE);
            // Row 55 is odd, so it gets twopage2. That follows row 54's twopage1 and keeps the
            // alternation going.
            if (currentIndex % 2 == 0) {
                itemLayouts[currentIndex].setBackground(itemLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage1));
            } else {
                itemLayouts[currentIndex].setBackground(itemLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage2));
            }
            // An empty string leaves the upper label blank, because this row has no episode
            // number.
            episodeTitles[currentIndex] = "";
            topTextViews[currentIndex].setText(episodeTitles[currentIndex]);
            // Sets the lower label to "全文朗诵(上)", the first half of the full recitation, which
            // plays "55.FLV" when tapped.
            contentTextViews[currentIndex].setText("全文朗诵(上)");

        }

        // The loop runs only once, for row 56, the second half of the full recitation. Row 56 is
        // even, so it gets twopage1.
        for (currentIndex = 56; currentIndex < 57; currentIndex++) {
            itemLayouts[currentIndex].setVisibility(View.VISIBLE);
            if (currentIndex % 2 == 0) {
                itemLayouts[currentIndex].setBackground(itemLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage1));
            } else {
                itemLayouts[currentIndex].setBackground(itemLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage2));
            }
            // As with row 55, the upper label is left blank and episodeTitles[56] holds the same
            // empty string.
            episodeTitles[currentIndex] = "";
            topTextViews[currentIndex].setText(episodeTitles[currentIndex]);
            // Sets the lower label to "全文朗诵(下)", the second half of the full recitation, which
            // plays "56.FLV" when tapped.
            contentTextViews[currentIndex].setText("全文朗诵(下)");

        }

    }

    /**
     * Runs when the activity is torn down, including after finish() from the back button. The view
     * arrays and lists need no cleanup because they go away with the activity.
     */
    @Override
    protected void onDestroy() {
        // The framework requires the superclass call. An override that skips it fails with a
        // SuperNotCalledException.
        super.onDestroy();
        mediaPlayer.release();
    }
}
