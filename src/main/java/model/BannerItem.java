/*
 * Plain data holder with four public strings; nothing is validated here.
 */
package model;

/** One banner slide: its picture, caption, and what a tap opens. */
public class BannerItem {
    public String imageUrl;
    public String title;
    public String type;
    public String url;
}
