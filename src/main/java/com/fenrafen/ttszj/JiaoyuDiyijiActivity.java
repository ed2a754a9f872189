/*
 * Displays the activity_jiaoyu_diyiji layout when created; it holds no state and handles no input.
 */
package com.fenrafen.ttszj;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class JiaoyuDiyijiActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiaoyu_diyiji);
    }

}
