/*
 * Runs a free-text search over example cases and shows the results in a paged two-column staggered
 * grid. A search from the button or the keyboard's search key trims the text, resets the list and
 * asks for page 1. Scrolling near the end asks for the next page. requestGeneration is raised on
 * every reset, and each response is checked against it, so results from an older search are
 * dropped. The adapter's empty view changes between loading, empty and error layouts depending on
 * how the last request ended.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.DecorateExampleAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.ExampleBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.fragment.SearchExampleFragment;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.KeyBoardUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText searchEt;
    @BindView(R.id.rv_list_view)
    RecyclerView exampleListView;

    SearchExampleFragment fragment;
    DecorateExampleAdapter exampleListAdapter;

    /**
     * The adapter is built over this same list, so clearing it or adding data through the adapter
     * changes what it shows.
     */
    List<ExampleBean> exampleDatas=new ArrayList<>();
    /**
     * Raised on each reset in requestData; responses from an earlier reset are ignored.
     */
    private int requestGeneration;

    /**
     * Trimmed text of the last search; getListData sends it through StringUtils.security for every
     * page, so later pages keep the same search even if the field is edited.
     */
    String searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initViews();
        initListenes();
        initData();
    }

    private void initViews() {
        KeyBoardUtils.openKeybord(searchEt,this);
        searchEt.requestFocus();

        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the staggered layout from moving items between columns after
        // loading, which would swap their spacing sides.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        exampleListView.setLayoutManager(manager);

        int space= DensityUtils.dp2px(this,15);
        RecyclerView.ItemDecoration decoration=new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // items of view type 0 get no spacing
                if (exampleListAdapter.getItemViewType(pos)== 0){
                    return;
                }
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                outRect.top=space;
                // Splits the gap between the two columns: for example, a 45 px space gives the
                // left column right = 22 and the right column left = 22, using integer division,
                // with no padding on the outer edges.
                if (spanIndex == 0) {
                    outRect.left =0;
                    outRect.right = space/2;
                }else {
                    outRect.right =0;
                    outRect.left = space/2;
                }


            }
        };
        exampleListView.addItemDecoration(decoration);

        exampleListAdapter=new DecorateExampleAdapter(this,exampleDatas);
        exampleListView.setAdapter(exampleListAdapter);

        exampleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(SearchActivity.this, ExampleDetailActivity.class);
                intent.putExtra("detail_id",exampleDatas.get(position).getId());
                startActivity(intent);
            }
        });

        exampleListAdapter.setEnableLoadMore(true);
        // Load-more starts when four items remain below the visible area.
        exampleListAdapter.setPreLoadNumber(4);
        exampleListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; onError steps it back if that page
                // fails.
                pageIndex++;
                getListData();
            }
        },exampleListView);

    }

    @OnClick(R.id.bt_search)
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.bt_search:
                // Both entry points trim the text, close the keyboard and call requestData, so
                // they behave the same.
                searchText = searchEt.getText().toString().trim();
                KeyBoardUtils.closeKeybord(searchEt,this);
                requestData();
                break;
        }
    }

    private void initListenes() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = searchEt.getText().toString().trim();
                    KeyBoardUtils.closeKeybord(searchEt, SearchActivity.this);
                    requestData();
                    return true;
                }

                return false;
            }
        });
    }

    private void requestData() {
        // Raising the generation first means a response still pending from an older search is
        // ignored once it arrives.
        requestGeneration++;
        exampleDatas.clear();
        exampleListAdapter.notifyDataSetChanged();
        // While the list is empty this loading view is shown; the callbacks replace it with the
        // empty or error layout.
        exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));
        exampleListAdapter.notifyLoadMoreToLoading();
        // Each new search restarts paging at page 1.
        pageIndex=1;

        getListData();
    }

    private void getListData(){
        Map<String,String> map=new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("limit", String.valueOf(pageSize));
        map.put("lng", "");
        map.put("lat", "");
        map.put("city_name", "");
        map.put("style_id", "");
        map.put("apartment_id", "");
        map.put("min_area","");
        map.put("max_area","");
        map.put("search", StringUtils.security(searchText));

        // Captures the generation at send time. For example, if search A is sent with 1 and search
        // B raises it to 2, A's late reply sees 1 ≠ 2 and returns without touching the list.
        final int generation = requestGeneration;
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Case/getCaseList", this, map, new JsonCallback<BaseResponseBean<List<ExampleBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ExampleBean>>> response) {
                super.onSuccess(response);
                if (generation != requestGeneration) {
                    return;
                }
                List<ExampleBean> list = response.body().list;
                // addData adds to exampleDatas, so the size check below sees the combined result.
                exampleListAdapter.addData(list);

                if (exampleDatas.size()==0) {
                    exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                if (exampleListAdapter.isLoading()) {
                    // A page shorter than pageSize is taken as the last page, so load-more ends; a
                    // full page leaves it open for the next scroll.
                    if (list.size() < pageSize) {
                        exampleListAdapter.loadMoreEnd();
                    }else {
                        exampleListAdapter.loadMoreComplete();
                    }
                }

            }

            @Override
            public void onError(Response<BaseResponseBean<List<ExampleBean>>> response) {
                super.onError(response);
                if (generation != requestGeneration) {
                    return;
                }
                if (exampleDatas.size()==0) {
                    exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (exampleListAdapter.isLoading()) {
                    // Stepping the page back makes the retry request the same page; for example, a
                    // failed page 3 sets pageIndex to 2, and the next load-more raises it to 3
                    // again.
                    pageIndex--;
                    exampleListAdapter.loadMoreFail();

                }
                handleError(response);
            }
        });
    }

    private void initData() {

    }

}
