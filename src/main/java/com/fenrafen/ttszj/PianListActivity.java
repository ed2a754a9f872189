/*
 * Builds a section's episode list from the four parallel string lists the caller sends, and starts
 * the episode pager with the pair of entries behind a tapped row. onCreate fills rls, dixji and
 * the lists, and onClick reads them back by row index, so row k must stay aligned with entries 2k
 * and 2k+1. Subclasses supply only the title and the first item.
 */
package com.fenrafen.ttszj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrafen.ttszj.dixji.PlayTextVideoActivity;

import java.util.ArrayList;

/**
 * A section's episode list, laid out as JiaoYuWeiBenActivity's: row k shows and sends Home
 * entries 2k and 2k+1. Each section names only its title and the item number of its first entry;
 * episode numbers run on across sections, so the row whose first entry is item F is episode
 * (F + 1) / 2.
 */
public abstract class PianListActivity extends AppCompatActivity implements View.OnClickListener {
    private final String pianTitle;
    private final int firstItem;
    /**
     * Sized to the 22 rows the layout offers; slots past the shown rows stay null.
     */
    RelativeLayout[] rls = new RelativeLayout[22];
    String[] dixji = new String[22];
    ArrayList<String> HomejiaoyuPy, HomejiaoyuTitle, HomejiaoyuDes, HomejiaoyuContent;

    protected PianListActivity(String pianTitle, int firstItem) {
        this.pianTitle = pianTitle;
        this.firstItem = firstItem;
    }

    /** Episode of row k, whose first entry is item firstItem + 2k. */
    private int episode(int k) {
        // Row 15 of the section starting at item 63 covers item 93, giving (63 + 30 + 1) / 2 = 47;
        // the integer division maps both entries of a pair to one episode.
        return (firstItem + 2 * k + 1) / 2;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.allp_back_btn) {
            finish();
        }
        // Unshown rows leave null slots, which never equal a clicked view, so only a filled row
        // matches; the back button passes through this loop without a match.
        for (int k = 0; k < rls.length; k++) {
            if (v == rls[k]) {
                Intent intent = new Intent(this, PlayTextVideoActivity.class);
                // Copied into new ArrayLists because putStringArrayListExtra takes an ArrayList
                // and subList returns a view; indices 2k and 2k+1 exist because rows never exceed
                // size / 2.
                intent.putStringArrayListExtra("JYPjiaoyuPy", new ArrayList<>(HomejiaoyuPy.subList(2 * k, 2 * k + 2)));
                intent.putStringArrayListExtra("JYPjiaoyuTitle", new ArrayList<>(HomejiaoyuTitle.subList(2 * k, 2 * k + 2)));
                intent.putStringArrayListExtra("JYPjiaoyuDes", new ArrayList<>(HomejiaoyuDes.subList(2 * k, 2 * k + 2)));
                intent.putStringArrayListExtra("JYPjiaoyuContent", new ArrayList<>(HomejiaoyuContent.subList(2 * k, 2 * k + 2)));
                intent.putExtra("game615MusicStart", firstItem + 2 * k);
                intent.putExtra("VideoHttpSite", episode(k));
                intent.putExtra("diXji", dixji[k]);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_pian);
        findViewById(R.id.allp_back_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.allp_pian_tv)).setText(pianTitle);

        HomejiaoyuPy = getIntent().getStringArrayListExtra("HomejiaoyuPy");
        HomejiaoyuTitle = getIntent().getStringArrayListExtra("HomejiaoyuTitle");
        HomejiaoyuDes = getIntent().getStringArrayListExtra("HomejiaoyuDes");
        HomejiaoyuContent = getIntent().getStringArrayListExtra("HomejiaoyuContent");

        // Rows past the last pair keep the layout's GONE.
        int rows = Math.min(HomejiaoyuTitle.size() / 2, rls.length);
        // Integer division drops an odd trailing entry, so 33 titles give 16 rows.
        for (int k = 0; k < rows; k++) {
            // Views are found by name, allp_rl0 to allp_rl21, so the layout ids must follow this
            // pattern for every row index.
            rls[k] = findViewById(getResources().getIdentifier("allp_rl" + k, "id", getPackageName()));
            rls[k].setOnClickListener(this);
            rls[k].setVisibility(View.VISIBLE);
            // 行背景交替
            rls[k].setBackgroundResource(k % 2 == 0 ? R.mipmap.twopage1 : R.mipmap.twopage2);
            // Uses the same episode number that onClick sends; row 0 of the item-63 section reads
            // 第三十二集.
            dixji[k] = "第" + ChineseNumeralFormatter.format(episode(k)) + "集";
            TextView top = findViewById(getResources().getIdentifier("allp_top_tv" + k, "id", getPackageName()));
            top.setText(dixji[k]);
            TextView content = findViewById(getResources().getIdentifier("allp_cont_tv" + k, "id", getPackageName()));
            content.setText(HomejiaoyuTitle.get(2 * k).substring(0, 7));
        }
    }
}
