/* Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): written from the app's calls. */
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the entities of an indexed list and creates/binds its letter-title rows and content rows.
 * The list view that shows them is the library's IndexableLayout, which no present class uses.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    private List<T> mDatas = new ArrayList<>();

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<T>();
    }

    public List<T> getItems() {
        return mDatas;
    }
}
