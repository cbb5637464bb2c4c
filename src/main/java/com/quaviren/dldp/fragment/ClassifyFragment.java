/*
 * Shows a two-level product category browser: a left list of top-level categories and a right grid
 * of the selected category's subcategories, with the selected name as a title above the grid.
 * initView finds the views, sets the listeners in initAction, and then initData attaches adapters
 * to two empty lists and starts one POST request for the store's categories. The response fills
 * list01Data and shows the first category's children in list02Data. Picking a left item swaps
 * list02Data's contents, a grid tap opens that subcategory's details, and a title tap opens the
 * category's ad_url if it has one.
 */
package com.quaviren.dldp.fragment;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.LeftListAdapter;
import com.quaviren.dldp.adapter.RightGirdViewAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.classify.ClassifyVo01;
import com.quaviren.dldp.entity.classify.ClassifyVo02;
import com.quaviren.dldp.entity.classify.ClassifyVoAll;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */
public class ClassifyFragment extends BaseFragment2 {

    private TextView webview_title_text,tv_cat_name;
    private ListView fragment_classify_listview;
    private GridView fragment_classify_gridview;
    private LeftListAdapter leftListAdapter;
    private RightGirdViewAdapter rightGirdViewAdapter;
    /**
     * Top-level categories; this list backs leftListAdapter and is filled once from the response.
     */
    private List<ClassifyVo01> list01Data;
    /**
     * Subcategories of the selected top-level entry. It backs rightGirdViewAdapter and is emptied
     * and refilled in place on each selection, so the adapter keeps working on the same list.
     */
    private List<ClassifyVo02> list02Data;
    /**
     * Index into list01Data used by the title click. The left-list click changes it.
     */
    private int currListPosition = 0;	//当前左侧ListView选中的Item

    @Override
    public int getMianLayout() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView() {
        // Views are looked up from mainView, the inflated layout inherited from the base fragment.
        webview_title_text = (TextView) mainView.findViewById(R.id.webview_title_text);
        fragment_classify_listview = (ListView) mainView.findViewById(R.id.fragment_classify_listview);
        fragment_classify_gridview = (GridView) mainView.findViewById(R.id.fragment_classify_gridview);
        tv_cat_name = (TextView) mainView.findViewById(R.id.tv_cat_name);

        webview_title_text.setText("商品分类");
        initAction();
        initData();
    }

    public void initAction(){
        // Selecting a left item records the position and tells the adapter which row to mark. It
        // then replaces the grid contents with that entry's cat_list and shows its name in the
        // title.
        fragment_classify_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currListPosition = position;
                leftListAdapter.setCurrListPosition(position);
                if(list02Data != null){
                    list02Data.clear();
                }
                list02Data.addAll(list01Data.get(position).getCat_list());
                rightGirdViewAdapter.notifyDataSetChanged();

                if(list01Data != null && list01Data.size() > 0){
                    if(list01Data.get(position) != null){
                        if(list01Data.get(position).getCat_name() != null){
                            String cat_name = list01Data.get(position).getCat_name();
                            tv_cat_name.setText(cat_name);
                        }
                    }
                }
            }
        });

        fragment_classify_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes list02Data directly, since the grid adapter is built
                // on that list.
                display.goClassifyDetails(list02Data.get(position).getCat_id(),list02Data.get(position).getCat_name());
            }
        });

        tv_cat_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check guards the index, and a missing or empty ad_url makes the tap
                // do nothing.
                if(currListPosition < list01Data.size() && list01Data.get(currListPosition).getAd_url() != null &&
                        !"".equals(list01Data.get(currListPosition).getAd_url())){
                    display.goUrl(list01Data.get(currListPosition).getAd_url(),list01Data.get(currListPosition).getCat_name());
                }
            }
        });
    }

    /**
     * The adapters are created on the lists before the request starts, so the response only has to
     * add to the lists and notify.
     */
    public void initData(){
        list01Data = new ArrayList<ClassifyVo01>();
        leftListAdapter = new LeftListAdapter(list01Data,getContext());
        fragment_classify_listview.setAdapter(leftListAdapter);

        list02Data = new ArrayList<ClassifyVo02>();
        rightGirdViewAdapter = new RightGirdViewAdapter(list02Data,getContext());
        fragment_classify_gridview.setAdapter(rightGirdViewAdapter);

        getClassifyInterface();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * 请求分类数据接口
     */
    public void getClassifyInterface(){
        // Adds store_id from Constant to the shared request parameters from APPRestClient.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);	//门店ID
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.CLASSIFY_Store, params, new RequestCallBack<String>(){
                    @Override
                    public void onStart() {
                        // The progress dialog shown here is hidden again in both onSuccess and
                        // onFailure.
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {}
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Util.LogShitou("分类",responseInfo.result);
                        // The raw JSON is checked for err_code first. A value of "30001" skips
                        // parsing and leaves both lists as they were.
                        JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
						if(!obj.get("err_code").getAsString().equals("30001")){
							// resolveEntity parses the body into ClassifyVoAll entries, and only
							// the first entry's cat_list is used.
							List<ClassifyVoAll> classifyVoAllList = new ResultManager<ClassifyVoAll>().resolveEntity(ClassifyVoAll.class, responseInfo.result, "种类请求接口");
							
							Log.e("asdasd2", responseInfo.result+"");
	                        if(classifyVoAllList != null && classifyVoAllList.size() > 0){
	                            list01Data.addAll(classifyVoAllList.get(0).getCat_list());
	                            leftListAdapter.notifyDataSetChanged();

	                            // The title starts with the first category's name, which matches
	                            // currListPosition 0.
	                            if(classifyVoAllList.size() > 0 && classifyVoAllList.get(0) != null){
	                                if(classifyVoAllList.get(0).getCat_list() != null && classifyVoAllList.get(0).getCat_list().size() > 0){
	                                    if(classifyVoAllList.get(0).getCat_list().get(0) != null){
	                                        if(classifyVoAllList.get(0).getCat_list().get(0).getCat_name() != null){
	                                            String cat_name = classifyVoAllList.get(0).getCat_list().get(0).getCat_name();
	                                            tv_cat_name.setText(cat_name);
	                                        }
	                                    }
	                                }
	                            }

	                            // The grid starts with the first category's children.
	                            if(list01Data != null && list01Data.size() > 0){
	                                list02Data.addAll(list01Data.get(0).getCat_list());
	                                rightGirdViewAdapter.notifyDataSetChanged();
	                            }
	                        }
						}
                        // The dialog is hidden after the lists are updated, and also when err_code
                        // is "30001".
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                    }
                });
    }

    private void startAnimate(View view) {
        // Scales from half to full size on both axes about the view's centre over 600 ms.
        // setAnimation attaches the animation to the view rather than calling startAnimation.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(600);
        view.setAnimation(scaleAnimation);
    }
}
