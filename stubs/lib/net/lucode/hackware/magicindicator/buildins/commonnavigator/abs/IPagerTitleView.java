/* Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator): written from the app's calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent 0..1: how far this title has left the selected state. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent 0..1: how far this title has reached the selected state. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
