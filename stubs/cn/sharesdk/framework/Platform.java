// Stand-in for ShareSDK (not served): a share/login platform; the app only passes one along.
package cn.sharesdk.framework;

public abstract class Platform {
}
