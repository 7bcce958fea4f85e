/* Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): written from the app's calls. */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The indexed list: each entity's pinyin (lower case, from getFieldIndexBy) is handed back through
 * setFieldPinyinIndexBy, the entities are sorted by it under letter titles A–Z, "#" for the rest.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    private final RecyclerView mRecycler;
    private final List<Object[]> mRows = new ArrayList<>(); // {title} or {entity, originalPosition}

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecycler.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> adapter) {
        final RecyclerView.Adapter<RecyclerView.ViewHolder> rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return mRows.get(position).length == 1 ? TYPE_TITLE : TYPE_CONTENT;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == TYPE_TITLE) return adapter.onCreateTitleViewHolder(parent);
                final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        IndexableAdapter.OnItemContentClickListener<T> listener = adapter.getOnItemContentClickListener();
                        if (position == RecyclerView.NO_POSITION || listener == null) return;
                        Object[] row = mRows.get(position);
                        listener.onItemClick(v, (Integer) row[1], position, (T) row[0]);
                    }
                });
                return holder;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Object[] row = mRows.get(position);
                if (row.length == 1) adapter.onBindTitleViewHolder(holder, (String) row[0]);
                else adapter.onBindContentViewHolder(holder, (T) row[0]);
            }

            @Override
            public int getItemCount() {
                return mRows.size();
            }
        };
        adapter.mOnDatasChanged = new Runnable() {
            @Override
            public void run() {
                buildRows(adapter.getItems());
                rows.notifyDataSetChanged();
            }
        };
        buildRows(adapter.getItems());
        mRecycler.setAdapter(rows);
    }

    private <T extends IndexableEntity> void buildRows(List<T> datas) {
        List<Object[]> sorted = new ArrayList<>(); // {index letter, pinyin, entity, originalPosition}
        for (int i = 0; i < datas.size(); i++) {
            T item = datas.get(i);
            String pinyin = pinyin(item.getFieldIndexBy());
            item.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            String index = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            sorted.add(new Object[]{index, pinyin, item, i});
        }
        Collections.sort(sorted, (a, b) -> {
            String ia = (String) a[0], ib = (String) b[0];
            if (!ia.equals(ib)) return ia.equals("#") ? 1 : ib.equals("#") ? -1 : ia.compareTo(ib);
            return ((String) a[1]).compareTo((String) b[1]);
        });
        mRows.clear();
        String title = null;
        for (Object[] e : sorted) {
            if (!e[0].equals(title)) {
                title = (String) e[0];
                mRows.add(new Object[]{title});
            }
            mRows.add(new Object[]{e[2], e[3]});
        }
    }

    private static String pinyin(String text) {
        if (text == null) return "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] spellings = null;
            try {
                spellings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            out.append(spellings != null && spellings.length > 0 ? spellings[0] : String.valueOf(c).toLowerCase(Locale.ROOT));
        }
        return out.toString();
    }
}
