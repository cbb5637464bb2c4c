// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, JitPack only): what a navigator inside a MagicIndicator is told.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
