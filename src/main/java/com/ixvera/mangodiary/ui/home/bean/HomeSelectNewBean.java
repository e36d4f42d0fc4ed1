/*
 * Read-only snapshot of the upper home page: banners, a ClassifyBean menu, one activity, seckill
 * and cp images, and adverts. ClassifyBean has no import, so it resolves to this package. Every
 * list field starts null and stays null when the payload omits it, so callers must check before
 * use.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/** Upper part of the home page (HOME_UPPER_PART). */
public class HomeSelectNewBean implements Serializable {
    private List<HomeBannerBean> bannerList;
    private List<ClassifyBean> menuList;
    private String activityName;
    private String activityId;
    /**
     * A String flag; its allowed values are not checked here.
     */
    private String seckillShow;
    private String seckillImg1;
    private String seckillImg2;
    private String cpImg1;
    private String cpImg2;
    /**
     * Adverts for both slots arrive in this one list and are told apart only by each item's site.
     */
    private List<AdvertisementListBean> advertisementList;

    public List<HomeBannerBean> getBannerList() {
        return bannerList;
    }

    public List<ClassifyBean> getMenuList() {
        return menuList;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getSeckillShow() {
        return seckillShow;
    }

    public String getSeckillImg1() {
        return seckillImg1;
    }

    public String getSeckillImg2() {
        return seckillImg2;
    }

    public String getCpImg1() {
        return cpImg1;
    }

    public String getCpImg2() {
        return cpImg2;
    }

    public List<AdvertisementListBean> getAdvertisementList() {
        return advertisementList;
    }

    /** Advert of the home page; site 3 and 4 are the two slots. */
    public static class AdvertisementListBean implements Serializable {
        private String id;
        /**
         * Held as a String, so matching it against slot 3 or 4 must be a string comparison; any
         * other value fits neither slot.
         */
        private String site;
        private String linkType;
        private String title;
        private String description;
        /**
         * The only image field an advert carries.
         */
        private String imgUrlOut;
        private String link;

        public String getId() {
            return id;
        }

        public String getSite() {
            return site;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImgUrlOut() {
            return imgUrlOut;
        }

        public String getLink() {
            return link;
        }
    }
}
