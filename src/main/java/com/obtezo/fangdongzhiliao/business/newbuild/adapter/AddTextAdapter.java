/*
 * Shows a list of editable text entries, one per row. Each row's field writes its edits straight
 * back into the list that was passed in. The first row carries an add icon that inserts an empty
 * entry at the front. Every other row carries an icon that removes its own entry. After each add
 * or remove, every row is rebound, and a null or empty list still shows one placeholder row.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class AddTextAdapter extends BaseRecyclerAdapter<AddTextAdapter.AddTextHolder> {

    private Context context;
    /**
     * The caller's list is stored as is and changed in place by clicks and typing, so after
     * editing the caller's list holds the current entries.
     */
    private List<String> texts;
    OnItemClickListener listener = null;

    public AddTextAdapter(Context context, List<String> texts) {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public AddTextHolder getViewHolder(View itemView) {
        return null;
    }

    @Override
    public AddTextHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View itemView;

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_text_new_build_layout, parent, false);
        return new AddTextHolder(itemView, viewType);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AddTextHolder holder, int position, boolean isItem) {

        // 第一项为添加按钮，其余为删除按钮
        if (position == 0) {
            Glide.with(context)
                    .load(R.mipmap.new_build_add12)
                    .into(holder.addButton);
        } else {
            Glide.with(context)
                    .load(R.mipmap.new_build_add11)
                    .into(holder.addButton);
        }


        // Without this, the setText below would fire the watcher left from the row's previous bind
        // and write this row's text into the entry at the old position.
        if (holder.watcher != null) {
            holder.textEdit.removeTextChangedListener(holder.watcher);
        }

        // Skipped when the list is empty, since the only row then is the placeholder and has no
        // entry to show.
        if (position <= texts.size() && texts.size() > 0) {
            holder.textEdit.setText(texts.get(position));
        }

        // Row 0 inserts an empty entry at the front, so the new blank field appears on top and the
        // others shift down; for example ["a","b"] becomes ["","a","b"]. Any other row removes its
        // own entry, so clicking row 1 of that list drops "a".
        holder.addButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (position == 0)
                    texts.add(0, "");
                else
                    texts.remove(position);

                // A full refresh is needed because the positions captured by this listener and by
                // each watcher all shift after an insert or remove.
                AddTextAdapter.this.notifyDataSetChanged();
            }
        });

        // The watcher from the previous bind is removed before setText, so a reused row holds
        // only one watcher, writing to the position it was bound with.
        holder.textEdit.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // texts.set needs position < size; on the placeholder row of an empty list there
                // is no entry to set, so the entry is added instead.
                if (position < texts.size())
                    texts.set(position, s.toString());
                else
                    texts.add(s.toString());
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // Null or empty gives 1, the placeholder row with the add icon; three entries give three
        // rows, with the add icon on the first entry's row.
        return texts != null && texts.size() != 0 ? texts.size() : 1;
    }

    class AddTextHolder extends RecyclerView.ViewHolder{

        SuperShapeEditText textEdit;
        ImageView addButton;
        /**
         * The watcher attached at the last bind, kept so the next bind can remove it before
         * attaching a new one.
         */
        TextWatcher watcher;

        public AddTextHolder(@NonNull View itemView, int viewType) {
            super(itemView);
                textEdit = itemView.findViewById(R.id.edt);
                addButton = itemView.findViewById(R.id.add);
        }
    }
}
