package com.quaviren.dldp.arouter;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quaviren.dldp.activity.GoodsCollectActivity;

import java.util.Map;

/**
 * The route table of the /app group, as ARouter's annotation processor would write it, for the
 * screens of ARouterConstants that the app has; MyApplication adds it after ARouter.init.
 */
public class AppRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put(ARouterConstants.GOODSCOLLECTACTIVITY, RouteMeta.build(RouteType.ACTIVITY, GoodsCollectActivity.class,
                ARouterConstants.GOODSCOLLECTACTIVITY, "app", -1, Integer.MIN_VALUE));
    }
}
