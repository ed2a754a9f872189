/*
 * Serves as the home menu. onCreate parses szj.plist from assets into an NSDictionary and binds
 * the tiles. Each category tile copies a contiguous range of numbered entries, four strings per
 * entry, into four shared lists and sends them to its own activity under the Homejiaoyu keys.
 * Background music loops from onResume and is released in onPause, onStop and onDestroy. The
 * FirstRun preference decides whether the consent screen opens on create and whether this page
 * closes on restart, and back asks for confirmation before ending the process.
 */
package com.fenrafen.ttszj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;
import com.fenrafen.ttszj.RecyclerView.SZJQuanWenActivity;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class  HomePageActivity extends Activity implements View.OnClickListener{

    RelativeLayout parent0Layout,parent1Layout,parent2Layout,parent3Layout,parent4Layout,parent5Layout,parent6Layout;
    Button moreButton;
    //判断是否首次启动
    SharedPreferences prefs;

    //背景音乐播放
    MediaPlayer bgMusicPlayer = new MediaPlayer();

    //一个普通的循环变量
    int pageIndex;

    //plist文件实例
    NSDictionary plistData = null;

    //当前录入数据的子项编号
    private int itemIndex = 0;

    //传给下一页面的拼音、标题、释义和内容列表
    ArrayList<String> pinyinList,titleList,desList,contentList;


    /**
     * The four lists are created at construction so they exist before any click clears them.
     */
    public HomePageActivity() {
        pinyinList = new ArrayList<String>();
        titleList = new ArrayList<String>();
        desList = new ArrayList<String>();
        contentList = new ArrayList<String>();
    }

    //播放音频函数
    private void playBgMusic( boolean looping ,String path) {
        // Creates a new player for the asset at path, sets its data source from the asset
        // descriptor's offset and length, prepares it synchronously and starts it with the given
        // looping flag. The previous player is left as is, so callers release it first. If any
        // step throws, the error is only printed, and the field still holds the new, unprepared
        // player that later release calls act on.
        try {
            bgMusicPlayer = new MediaPlayer();
            AssetFileDescriptor assetFileDescriptor = this.getAssets().openFd(path);

            bgMusicPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            assetFileDescriptor.close();

            bgMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            bgMusicPlayer.prepare();
            bgMusicPlayer.setLooping(looping);
            bgMusicPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both callers pass looping true, so playback restarts at the end instead of completing,
        // and this log appears only if looping is off.
        bgMusicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer arg0) {
                Log.d("tag" , "播放完毕");
            }
        });
    }

    //获得当前activity的返回键被按下后被调用时回调
    @Override
    public void onBackPressed() {
        // 创建退出对话框
        AlertDialog exitDialog = new AlertDialog.Builder(this).create();
        // 设置对话框标题
        exitDialog.setTitle("温馨提示");
        // 设置对话框消息
        exitDialog.setMessage("你确定要退出吗？");
        // 添加选择按钮并注册监听
        exitDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            // Only this positive button closes the page; pressing back itself just shows the
            // dialog.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();//结束此activity的生命周期，调用onDestroy方法
                //android提供了Process类，用于管理OS中的进程，此处是结束当前应用程序对应的进程。
                //Process.killProcess(int PID) ，用于结束指定进程，PID为它的参数
                //Process.myPid() 返回当前应用程序的PID
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        // No action is needed: the dialog dismisses itself and the page stays open.
        exitDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // 显示对话框
        exitDialog.show();
    }

    /**
     * Each tile id picks a half-open range of plist entries to send to its activity; the more
     * button and the video tile send no extras.
     */
    @Override
    public void onClick(View v) {

        // Cleared on every click, including the more and video tiles, so one tile's entries never
        // mix into the next tile's Intent.
        pinyinList.clear();
        titleList.clear();
        desList.clear();
        contentList.clear();

        // startIndex is inclusive and stopIndex exclusive, both zero-based, while plist keys are
        // one-based. The range 10 to 44 therefore reads entries 11 through 44, 34 per list. The
        // five category ranges 0–10, 10–44, 44–62, 62–94 and 94–118 meet end to end, and the last
        // tile reads all 118.
        int startIndex=0,stopIndex;

        switch (v.getId()) {

            // The lists were just cleared but are not attached to this Intent.
            case R.id.more_page_btn: //更多页
                Intent intent=new Intent(this, MoreActivity.class);
                startActivity(intent);
                break;

            //跳转到动画页面
            case R.id.rl_parent0:
                // Opens the video page with no extras.
                Intent intent0 = new Intent(this, QuanWenVideoActivity.class);
                startActivity(intent0);
                break;

            //这些要创建好并在点击事件中获取对应的动态数组，依次存入要进行Intent跳转的四个数组项里面
            /** 一级页面共用，打包内容：
             * 1、拼音数组
             * 2、正文标题数组
             * 3、正文释义数组
             * 4、正文内容数组
             */
            case R.id.rl_parent1:
                //跳转到二级页面
                Intent intent1 = new Intent(this, JiaoYuWeiBenActivity.class);

                //遍历取出pinyinList、titleList、desList、contentList
                startIndex=0;stopIndex=10;
                // pageIndex runs over zero-based indexes and itemIndex is one more, so index 0
                // reads game615_szj_1_py, _title, _des and _content. This tile reads entries 1
                // through 10, and all four keys of each must be in the plist.
                for (pageIndex = startIndex; pageIndex < stopIndex; pageIndex++) {
                    itemIndex = pageIndex + 1;//编号从1开始
                    // plistData stays null if szj.plist failed to load, and calling objectForKey on
                    // it then throws NullPointerException.
                    pinyinList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_py").toJavaObject().toString());
                    titleList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_title").toJavaObject().toString());
                    desList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_des").toJavaObject().toString());
                    contentList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_content").toJavaObject().toString());
                }

                //用Intent把4个动态数组传给下一页面
                //参数1：put之后的名字，取出来的时候要用对应get的名字
                //参数2：是要put的数据，是一个String类型的动态数组类型
                intent1.putStringArrayListExtra("HomejiaoyuPy", pinyinList);
                intent1.putStringArrayListExtra("HomejiaoyuTitle", titleList);
                intent1.putStringArrayListExtra("HomejiaoyuDes", desList);
                intent1.putStringArrayListExtra("HomejiaoyuContent", contentList);

                // Starts the activity with the four lists holding 10 entries each.
                startActivity(intent1);
                break;

            case R.id.rl_parent2:
                //跳转到二级页面
                Intent intent2 = new Intent(this, MingWuChangShiActivity.class);

                //遍历取出pinyinList、titleList、desList、contentList
                startIndex=10;stopIndex=44;
                // Reads entries 11 through 44, 34 per list.
                for (pageIndex = startIndex; pageIndex < stopIndex; pageIndex++) {
                    itemIndex = pageIndex + 1;//编号从1开始
                    pinyinList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_py").toJavaObject().toString());
                    titleList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_title").toJavaObject().toString());
                    desList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_des").toJavaObject().toString());
                    contentList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_content").toJavaObject().toString());
                }

                //用Intent把4个动态数组传给下一页面
                //参数1：put之后的名字，取出来的时候要用对应get的名字
                //参数2：是要put的数据，是一个String类型的动态数组类型
                intent2.putStringArrayListExtra("HomejiaoyuPy", pinyinList);
                intent2.putStringArrayListExtra("HomejiaoyuTitle", titleList);
                intent2.putStringArrayListExtra("HomejiaoyuDes", desList);
                intent2.putStringArrayListExtra("HomejiaoyuContent", contentList);

                startActivity(intent2);
                break;

            case R.id.rl_parent3:
                //跳转到二级页面
                Intent intent3 = new Intent(this, ZhongYaoDianJiActivity.class);

                //遍历取出pinyinList、titleList、desList、contentList
                startIndex=44;stopIndex=62;
                // Reads entries 45 through 62, 18 per list.
                for (pageIndex = startIndex; pageIndex < stopIndex; pageIndex++) {
                    itemIndex = pageIndex + 1;//编号从1开始
                    pinyinList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_py").toJavaObject().toString());
                    titleList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_title").toJavaObject().toString());
                    desList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_des").toJavaObject().toString());
                    contentList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_content").toJavaObject().toString());
                }

                //用Intent把4个动态数组传给下一页面
                //参数1：put之后的名字，取出来的时候要用对应get的名字
                //参数2：是要put的数据，是一个String类型的动态数组类型
                intent3.putStringArrayListExtra("HomejiaoyuPy", pinyinList);
                intent3.putStringArrayListExtra("HomejiaoyuTitle", titleList);
                intent3.putStringArrayListExtra("HomejiaoyuDes", desList);
                intent3.putStringArrayListExtra("HomejiaoyuContent", contentList);

                startActivity(intent3);
                break;

            case R.id.rl_parent4:
                //跳转到二级页面
                Intent intent4 = new Intent(this, ZhongGuoLiShiActivity.class);

                //遍历取出pinyinList、titleList、desList、contentList
                startIndex=62;stopIndex=94;
                // Reads entries 63 through 94, 32 per list.
                for (pageIndex = startIndex; pageIndex < stopIndex; pageIndex++) {
                    itemIndex = pageIndex + 1;//编号从1开始
                    pinyinList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_py").toJavaObject().toString());
                    titleList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_title").toJavaObject().toString());
                    desList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_des").toJavaObject().toString());
                    contentList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_content").toJavaObject().toString());
                }

                //用Intent把4个动态数组传给下一页面
                //参数1：put之后的名字，取出来的时候要用对应get的名字
                //参数2：是要put的数据，是一个String类型的动态数组类型
                intent4.putStringArrayListExtra("HomejiaoyuPy", pinyinList);
                intent4.putStringArrayListExtra("HomejiaoyuTitle", titleList);
                intent4.putStringArrayListExtra("HomejiaoyuDes", desList);
                intent4.putStringArrayListExtra("HomejiaoyuContent", contentList);

                startActivity(intent4);
                break;

            case R.id.rl_parent5:
                //跳转到二级页面
                Intent intent5 = new Intent(this, KeKuXueXiActivity.class);

                //遍历取出pinyinList、titleList、desList、contentList
                startIndex=94;stopIndex=118;
                // Reads entries 95 through 118, 24 per list.
                for (pageIndex = startIndex; pageIndex < stopIndex; pageIndex++) {
                    itemIndex = pageIndex + 1;//编号从1开始
                    pinyinList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_py").toJavaObject().toString());
                    titleList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_title").toJavaObject().toString());
                    desList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_des").toJavaObject().toString());
                    contentList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_content").toJavaObject().toString());
                }

                //用Intent把4个动态数组传给下一页面
                //参数1：put之后的名字，取出来的时候要用对应get的名字
                //参数2：是要put的数据，是一个String类型的动态数组类型
                intent5.putStringArrayListExtra("HomejiaoyuPy", pinyinList);
                intent5.putStringArrayListExtra("HomejiaoyuTitle", titleList);
                intent5.putStringArrayListExtra("HomejiaoyuDes", desList);
                intent5.putStringArrayListExtra("HomejiaoyuContent", contentList);

                startActivity(intent5);
                break;

            case R.id.rl_parent6:
                //跳转到二级页面
                Intent intent6 = new Intent(this, SZJQuanWenActivity.class);

                //遍历取出pinyinList、titleList、desList、contentList
                startIndex=0;stopIndex=118;
                // Reads all 118 entries, the union of the five category ranges, so the four lists
                // reach 118 items each.
                for (pageIndex = startIndex; pageIndex < stopIndex; pageIndex++) {
                    itemIndex = pageIndex + 1;//编号从1开始
                    pinyinList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_py").toJavaObject().toString());
                    titleList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_title").toJavaObject().toString());
                    desList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_des").toJavaObject().toString());
                    contentList.add(plistData.objectForKey("game615_szj_" + itemIndex + "_content").toJavaObject().toString());
                }

                //用Intent把4个动态数组传给下一页面
                //参数1：put之后的名字，取出来的时候要用对应get的名字
                //参数2：是要put的数据，是一个String类型的动态数组类型
                intent6.putStringArrayListExtra("HomejiaoyuPy", pinyinList);
                intent6.putStringArrayListExtra("HomejiaoyuTitle", titleList);
                intent6.putStringArrayListExtra("HomejiaoyuDes", desList);
                intent6.putStringArrayListExtra("HomejiaoyuContent", contentList);

                startActivity(intent6);
                break;
            default:
                break;
        };
    }

    /**
     * The plist is parsed before the layout is set, and the tiles read it only on click, so
     * parsing has finished before any tile can use plistData.
     */
    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        //初始化plistData
        try {
            // The cast expects the plist's root to be a dictionary. The catch blocks below print
            // any read or parse error and leave plistData null.
            plistData = (NSDictionary) PropertyListParser.parse(getAssets().open("szj.plist"));

            // Sits inside the same try, so the layout is applied only after the plist parsed
            // without an exception.
            setContentView(R.layout.activity_home_page);
        } catch (IOException e) {
            e.printStackTrace();
        }catch (PropertyListFormatException e){
            e.printStackTrace();
        }
        catch (ParseException e){
            e.printStackTrace();
        }catch (ParserConfigurationException e){
            e.printStackTrace();
        }catch (SAXException e){
            e.printStackTrace();
        }

        //适配各种绑定
        moreButton = findViewById(R.id.more_page_btn);
        moreButton.setOnClickListener(this);

        parent0Layout = findViewById(R.id.rl_parent0);
        parent0Layout.setOnClickListener(this);
        TextView textView0 = findViewById(R.id.tv_text0);

        parent1Layout=findViewById(R.id.rl_parent1);
        parent1Layout.setOnClickListener(this);
        TextView text1 = findViewById(R.id.tv_text1);
        ImageView lockImage1 = findViewById(R.id.iv_lock1);

        parent2Layout=findViewById(R.id.rl_parent2);
        parent2Layout.setOnClickListener(this);
        TextView text2 = findViewById(R.id.tv_text2);
        ImageView lockImage2 = findViewById(R.id.iv_lock2);

        parent3Layout=findViewById(R.id.rl_parent3);
        parent3Layout.setOnClickListener(this);
        TextView text3 = findViewById(R.id.tv_text3);
        ImageView lockImage3 = findViewById(R.id.iv_lock3);

        parent4Layout=findViewById(R.id.rl_parent4);
        parent4Layout.setOnClickListener(this);
        TextView text4 = findViewById(R.id.tv_text4);
        ImageView lockImage4 = findViewById(R.id.iv_lock4);

        parent5Layout=findViewById(R.id.rl_parent5);
        parent5Layout.setOnClickListener(this);
        TextView text5 = findViewById(R.id.tv_text5);
        ImageView lockImage5 = findViewById(R.id.iv_lock5);

        parent6Layout=findViewById(R.id.rl_parent6);
        parent6Layout.setOnClickListener(this);

        //访问首次启动配置文件
        prefs=getSharedPreferences("FirstRun",MODE_PRIVATE);
        /** getBoolean(String key, boolean defValue);
         * 参数1：键，应该是一个唯一识别码
         * 参数2：访问时若是没有数据存储进来，默认用的值，boolean类型，这里设置为true*/
        boolean isFirstStart = prefs.getBoolean("FirstStart",true);
        // FirstRun and FirstStart are the same file and key that FirststartPAActivity sets to
        // false on agreement; the default true means no answer has been stored yet. The consent
        // screen opens on top while this activity stays beneath, and the flag is checked again in
        // onRestart when the user comes back.
        if (isFirstStart){
            Intent intentPA=new Intent(this, FirststartPAActivity.class);
            startActivity(intentPA);
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        Log.d("HomePageActivity", "onStart");
    }

    /**
     * onPause, which runs first, has already released the same player.
     */
    @Override
    protected void onStop(){
        super.onStop();
        bgMusicPlayer.release();
        Log.d("HomePageActivity", "onStop");
    }

    /**
     * Releases first because playBgMusic overwrites the field. On the first resume this frees the
     * unprepared player from the field initializer; later it is the player onPause released.
     */
    @Override
    protected void onResume(){
        super.onResume();
        //播放背景音乐
        bgMusicPlayer.release();
        // Loops the asset while the page is in the foreground.
        playBgMusic( true, "bgmusic_gate.mp3");
        Log.d("HomePageActivity", "onResume");
    }

    /**
     * Runs when returning from another activity, before onStart and onResume. If consent was never
     * given this page closes, matching the disagree button. Otherwise music is restarted here, and
     * onResume then releases it and starts it once more.
     */
    @Override
    protected void onRestart(){
        super.onRestart();
        Log.d("HomePageActivity", "onRestart");
        boolean isFirstStart = prefs.getBoolean("FirstStart",true);
        if (isFirstStart){
            Log.d("HomePageActivity", "onRestart sharedPreferences" + " true");
            //撤销activity的显示，生命周期直到onDestroy方法
            finish();
        }else{
            Log.d("HomePageActivity", "onRestart sharedPreferences" + " false");
            //重新开启背景音乐播放
            bgMusicPlayer.release();
            playBgMusic( true, "bgmusic_gate.mp3");
        }
    }

    /**
     * Stops the music as soon as the page is paused, for instance when a tile opens another
     * activity.
     */
    @Override
    protected void onPause(){
        super.onPause();
        bgMusicPlayer.release();
        Log.d("HomePageActivity", "onPause");
    }

    /**
     * Releases the last player once more on the way out.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        bgMusicPlayer.release();
        Log.d("HomePageActivity", "onDestroy");
    }
}
