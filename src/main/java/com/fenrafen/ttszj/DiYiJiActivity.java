/*
 * Shows entries passed in by the launching Intent, as four parallel string lists, in a
 * horizontally swiped pager, and plays a numbered audio asset for each selected page. onCreate
 * binds the back, play and video buttons and reads the lists, the first audio number, the video
 * number and the title from extras. It then posts PagerSetup to run 100 ms later, which builds the
 * pager, its adapter and a page callback and copies the lists into the adapter. Page selection and
 * the play button share currentPage and the single player field, and each releases the old player
 * before playSound stores a new one.
 */
package com.fenrafen.ttszj;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class DiYiJiActivity  extends AppCompatActivity implements View.OnClickListener {

    Button backButton, playButton,videoButton;

    //循环变量
    private int loopIndex;

    //一维字符串数组
    private String [] slots;

    //当前页码
    private int currentPage = 0;

    //第一页的音频编号（从1开始）和视频编号
    private int musicStart, videoSite;

    private ViewPager2 viewPager;

    //音频播放
    MediaPlayer player = new MediaPlayer();

    //数组长度
    private int listSize = 11;
    
    //从Intent接收的拼音、标题、释义和内容列表
    ArrayList<String> pinyinList,desList,contentList;
    ArrayList<String> titleList;


    //播放音频函数
    private void playSound( boolean looping ,String path) {
        // Creates a new player, points it at the asset's start offset and length inside the opened
        // asset descriptor, then prepares it synchronously and starts it. The old player is not
        // touched here, so the caller releases it first. A failure at any step is only printed.
        // The field still holds the new, possibly unprepared player, so later release calls have a
        // target, and the completion listener below is attached either way.
        try {
            player = new MediaPlayer();
            AssetFileDescriptor assetFileDescriptor = this.getAssets().openFd(path);

            player.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            assetFileDescriptor.close();

            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.prepare();
            // Looping is set after prepare; both callers pass false, so each clip plays once.
            player.setLooping(looping);
            player.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer arg0) {
                Log.d("DiYiJiActivity","播放完毕");
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.dyj_back_btn: //返回按钮
                // Released before finish; onDestroy then calls release on the same object again.
                player.release();
                finish();
                break;

            case R.id.dyj_play_btn: //播放按钮
                player.release();
                // currentPage stays 0 until a page is selected, so a tap before that builds
                // sounds/game615_szj_0.mp3.
                playSound(false,"sounds/game615_szj_"+ currentPage + ".mp3");
                break;

            case R.id.dyj_video_btn: //视频按钮
                Intent intent=new Intent(this, PlayNetVideoActivity.class);
                // The path is a fixed base plus videoSite and the .FLV suffix, so videoSite 7 ends
                // in 7.FLV and a missing extra, which defaults to 1, gives 1.FLV.
                String videoPath = "http://media.example/" + videoSite + ".FLV";
                intent.putExtra("playVideoHttp",videoPath);
                startActivity(intent);
                break;

            default:
                break;
        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_di_yi_ji);

        backButton=findViewById(R.id.dyj_back_btn);
        backButton.setOnClickListener(this);

        playButton=findViewById(R.id.dyj_play_btn);
        playButton.setOnClickListener(this);

        videoButton=findViewById(R.id.dyj_video_btn);
        videoButton.setOnClickListener(this);

        slots =new String[listSize];
        slots[10] = null;

        Intent intent = getIntent();

        // PagerSetup later indexes all four lists by position up to the pinyin list's size, so the
        // other three must be present and at least as long as the pinyin list.
        pinyinList = intent.getStringArrayListExtra("JYPjiaoyuPy");
        titleList = intent.getStringArrayListExtra("JYPjiaoyuTitle");
        desList = intent.getStringArrayListExtra("JYPjiaoyuDes");
        contentList = intent.getStringArrayListExtra("JYPjiaoyuContent");

        // game615MusicStart is the first entry's audio number (1-based); JiaoYuPianActivity sends
        // game615Start (0-based) instead. With neither, the first page plays audio 1.
        musicStart = intent.hasExtra("game615MusicStart") ? intent.getIntExtra("game615MusicStart", 1)
                : intent.getIntExtra("game615Start", 0) + 1;
        videoSite = intent.getIntExtra("VideoHttpSite", 1);
        setTitle(intent.getStringExtra("diXji"));

        //延时100毫秒后初始化ViewPager2
        int delay = 100;
        // new Handler() binds to this thread's looper, so PagerSetup runs on the UI thread after
        // onCreate returns. Until then viewPager is null and no page callback plays audio.
        new Handler().postDelayed(new DiYiJiActivity.PagerSetup(),delay);
    }

    /**
     * These lifecycle overrides, like onStop, onResume, onRestart and onPause below, only log, so
     * a playing clip keeps playing while the activity is stopped.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("DiYiJiActivity", "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("DiYiJiActivity", "onStop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("DiYiJiActivity", "onResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("DiYiJiActivity", "onRestart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("DiYiJiActivity", "onPause");
    }

    /**
     * Frees whichever player the field holds last; earlier ones were released before being
     * replaced.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        Log.d("DiYiJiActivity", "onDestroy");
    }

    /**
     延时加载子类 <br/>
     <br/>
     给ViewPager2设置adapter <br/>
     给ViewPager2设置pageChangeListener <br/>
     用适配器填充ViewPager2 <br/>
     */
    class PagerSetup implements Runnable {

        /**
         * Runs once on the UI thread. The pager, adapter and callback are all set before setData,
         * so the adapter is attached to the pager before it receives its entries. The adapter gets
         * lists newly built here rather than the Intent's lists.
         */
        @Override
        public void run() {
            //得到viewPager2对象
            viewPager = findViewById(R.id.wyxx_viewPager2);
            viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // MarginPageTransformer takes pixels, so adjacent pages are kept 15 px apart while
            // swiping.
            viewPager.setPageTransformer(new MarginPageTransformer(15));

            //定义PlayListAdapter适配器
            PlayListAdapter adapter = new PlayListAdapter(DiYiJiActivity.this, viewPager);
            //viewPager2注册adapter
            viewPager.setAdapter(adapter);
            //viewPager2注册pageChangeListener监听器

            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
                @Override
                //分别回调三个函数滑动状态的改变、滑动的回调、新页的选定
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    Log.d("DiYiJiActivity", "onPageScrollStateChanged");
                }

                //这个函数是获取页面的拖拽位置
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    Log.d("DiYiJiActivity", "onPageScrolled");
                    Log.d("DiYiJiActivity", "onPageScrolled position:" + position);
                }

                //这个函数是获取当前页码
                @Override
                public void onPageSelected(int position) {
                    // Positions start at 0 and count on from the first entry's audio number. For
                    // example, with musicStart 3, position 1 sets currentPage to 4 and plays
                    // game615_szj_4.mp3. The previous player is released first because playSound
                    // replaces the field.
                    super.onPageSelected(position);
                    Log.d("DiYiJiActivity", "onPageSelected");
                    Log.d("DiYiJiActivity", "onPageSelected position:" + position);
                    //注意：position里面存着页数的下标，从0，1，2递增下去的
                    currentPage = musicStart + position;
                    player.release();
                    playSound(false,"sounds/game615_szj_"+ currentPage + ".mp3");
                }
            });

            //传给适配器的动态数组
            List<String> pinyinList = new ArrayList<>();
            // These four locals shadow the activity fields with the same names, so the loop
            // reaches the Intent data through DiYiJiActivity.this.
            List<String> titleList = new ArrayList<>();
            List<String> desList = new ArrayList<>();
            List<String> contentList = new ArrayList<>();
            //做成了循环来填充
            for (loopIndex = 0; loopIndex < DiYiJiActivity.this.pinyinList.size(); loopIndex++) {

                // loopIndex, an activity field, is the counter, and the pinyin list sets the
                // count: five pinyin entries copy indexes 0 to 4 from each list. Both logs here
                // repeat on every pass.
                Log.e("DiYiJiActivity","szjP5：ListJiaoyuPy.size() "+DiYiJiActivity.this.pinyinList.size());
                Log.e("DiYiJiActivity","szjP5：" + " get(k)"+DiYiJiActivity.this.pinyinList.get(loopIndex));

                pinyinList.add(DiYiJiActivity.this.pinyinList.get(loopIndex));
                titleList.add(DiYiJiActivity.this.titleList.get(loopIndex));
                desList.add(DiYiJiActivity.this.desList.get(loopIndex));
                contentList.add(DiYiJiActivity.this.contentList.get(loopIndex));
            }
            //把四个动态数组交给adapter
            adapter.setData(pinyinList,titleList,desList,contentList);
        }
    }

}
