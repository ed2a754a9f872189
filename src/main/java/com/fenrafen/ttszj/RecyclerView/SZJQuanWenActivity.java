/*
 * Lists every entry in a vertical RecyclerView by handing the four parallel lists from the
 * starting intent to a PlayListAdapter.
 */
package com.fenrafen.ttszj.RecyclerView;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrafen.ttszj.PlayListAdapter;
import com.fenrafen.ttszj.R;

/**
 * Full text: every entry the home page sends, in one vertical list.
 */
public class SZJQuanWenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_szj_quan_wen);

        RecyclerView recyclerView = findViewById(R.id.quanwen_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No pager here: the rows sit in the list itself.
        PlayListAdapter adapter = new PlayListAdapter(this, null);
        recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        // setData runs after setAdapter and notifies the adapter, so the list redraws with one row
        // per pinyin entry; all four extras must be present, since a null pinyin list fails as
        // soon as the count is read.
        adapter.setData(intent.getStringArrayListExtra("HomejiaoyuPy"),
                intent.getStringArrayListExtra("HomejiaoyuTitle"),
                intent.getStringArrayListExtra("HomejiaoyuDes"),
                intent.getStringArrayListExtra("HomejiaoyuContent"));
    }
}
