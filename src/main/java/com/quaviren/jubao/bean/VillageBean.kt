package com.quaviren.jubao.bean

/** Rural revitalization page: banners plus modules of articles and products. */
data class VillageBean(val banner: MutableList<BannerBean>, val module: List<ModuleBean>) {
    class BannerBean

    data class ModuleBean(val article: List<ArticleBean>, val commodity: List<CommodityBean>) {
        data class ArticleBean(val url: String)

        data class CommodityBean(val id: String)
    }
}
