package com.quaviren.jubao.bean

/** Rural revitalization page: banners plus modules of articles and products. */
data class VillageBean(val banner: MutableList<BannerBean>, val module: List<ModuleBean>) {
    data class BannerBean(val image: String)

    data class ModuleBean(val article: List<ArticleBean>, val commodity: List<CommodityBean>) {
        data class ArticleBean(val url: String, val title: String, val image: String)

        data class CommodityBean(val id: String, val name: String, val image: String, val price: String)
    }
}
