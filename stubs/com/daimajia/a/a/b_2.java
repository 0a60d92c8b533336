// Stand-in for the shrunk AndroidViewAnimations Techniques: the techniques the code names, each
// handing on to the real library's technique of that name.
package com.daimajia.a.a;

public enum b_2 {
    BounceInUp, DropOut, FadeIn, SlideInUp, Shake
}
