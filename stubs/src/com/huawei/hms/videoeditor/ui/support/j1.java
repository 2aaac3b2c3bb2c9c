// Stand-in for the Pangle (CSJ) ad SDK's AdSlot (Pangle is not served): the request fields SplashActivity sets.
package com.huawei.hms.videoeditor.ui.support;

public final class j1 {
    public String a;
    public int b;
    public int c;
    public float d;
    public int e;
    public int f;
    public boolean g;
    public boolean h;
    public boolean i;
    public String j;
    public String k;
    public int l;
    public int m;
    public int n;
    public boolean o;
    public String p;
    public int q;
    public String r;
    public String s;
    public String t;
    public String u;
    public String v;
    public String w;
    public e90 x;
    public String y;
    public int z;
    public String A;
}
