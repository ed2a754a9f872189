/*
 * Binds parallel string lists to item views in a RecyclerView: setData swaps in the four lists and
 * redraws, onCreateViewHolder inflates an item and caches its four text views in an EntryHolder,
 * and onBindViewHolder copies entry n of each list into them.
 */
package com.fenrafen.ttszj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * One item per entry, showing its pinyin, title, meaning and text. The four lists are parallel:
 * index n in each belongs to the same entry.
 */
public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.EntryHolder> {

    private final Context context;
    // The pager this adapter fills; null where a plain list shows the items.
    private final ViewPager2 viewPager;

    /**
     * Start empty so the item count is zero until setData is called.
     */
    private List<String> pinyinList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<String> desList = new ArrayList<>();
    private List<String> contentList = new ArrayList<>();

    public PlayListAdapter(Context context, ViewPager2 viewPager) {
        this.context = context;
        this.viewPager = viewPager;
    }

    public void setData(List<String> pinyinList, List<String> titleList, List<String> desList,
                        List<String> contentList) {
        // Keeps the caller's lists rather than copies, and none of them may be null, since
        // getItemCount reads pinyinList.size().
        this.pinyinList = pinyinList;
        this.titleList = titleList;
        this.desList = desList;
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    @Override
    public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed so the layout params resolve against it.
        return new EntryHolder(LayoutInflater.from(context).inflate(R.layout.item_play_list, parent, false));
    }

    @Override
    public void onBindViewHolder(EntryHolder holder, int position) {
        holder.pinyinText.setText(pinyinList.get(position));
        holder.titleText.setText(titleList.get(position));
        holder.desText.setText(desList.get(position));
        holder.contentText.setText(contentList.get(position));
    }

    @Override
    public int getItemCount() {
        // Only the pinyin list sets the count, so the other three must be at least as long, or
        // binding a later position throws.
        return pinyinList.size();
    }

    static class EntryHolder extends RecyclerView.ViewHolder {
        TextView pinyinText, titleText, desText, contentText;

        EntryHolder(View itemView) {
            super(itemView);
            pinyinText = itemView.findViewById(R.id.item_py_tv);
            titleText = itemView.findViewById(R.id.item_title_tv);
            desText = itemView.findViewById(R.id.item_des_tv);
            contentText = itemView.findViewById(R.id.item_content_tv);
        }
    }
}
