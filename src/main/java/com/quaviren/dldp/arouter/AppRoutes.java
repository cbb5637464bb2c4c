package com.quaviren.dldp.arouter;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.quaviren.dldp.activity.GoodsCollectActivity;
import com.quaviren.dldp.activity.LiveCodeActivity;
import com.quaviren.dldp.activity.TheWinningDetailAct;
import com.quaviren.dldp.activity.ZcUserHomeActivity;
import com.quaviren.dldp.activity.ZcVedioActivity;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The route table of the /app group, as ARouter's annotation processor would write it, for the
 * screens of ARouterConstants that the app has. register() does, before ARouter.init, what the
 * arouter-register build plugin writes into LogisticsCenter: it registers ARouter's own tables
 * (its interceptor service) and this group's root by class name.
 */
public class AppRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put(ARouterConstants.GOODSCOLLECTACTIVITY, RouteMeta.build(RouteType.ACTIVITY, GoodsCollectActivity.class,
                ARouterConstants.GOODSCOLLECTACTIVITY, "app", -1, Integer.MIN_VALUE));
        atlas.put(ARouterConstants.ZCVEDIOACTIVITY, RouteMeta.build(RouteType.ACTIVITY, ZcVedioActivity.class,
                ARouterConstants.ZCVEDIOACTIVITY, "app", -1, Integer.MIN_VALUE));
        atlas.put(ARouterConstants.THEWINNINGDETAILACT, RouteMeta.build(RouteType.ACTIVITY, TheWinningDetailAct.class,
                ARouterConstants.THEWINNINGDETAILACT, "app", -1, Integer.MIN_VALUE));
        atlas.put(ARouterConstants.LIVECODEACTIVITY, RouteMeta.build(RouteType.ACTIVITY, LiveCodeActivity.class,
                ARouterConstants.LIVECODEACTIVITY, "app", -1, Integer.MIN_VALUE));
        atlas.put(ARouterConstants.ZCUSERHOMEACTIVITY, RouteMeta.build(RouteType.ACTIVITY, ZcUserHomeActivity.class,
                ARouterConstants.ZCUSERHOMEACTIVITY, "app", -1, Integer.MIN_VALUE));
    }

    /** The group index: "app" → AppRoutes. */
    public static class Root implements IRouteRoot {
        @Override
        public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
            routes.put("app", AppRoutes.class);
        }
    }

    public static void register() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                    "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi", Root.class.getName()}) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables", e);
        }
    }
}
