package com.norsarel.ao.core.control.butler;

/**
 * Tutorials and tours shown only once.
 */
public interface IOneTimeButler {

    boolean haveSeenMenuInfoWidgetTutorial();

    boolean haveSeenTour();

    void neverShowMenuInfoWidgetTutorialAgain();

    void neverShowTourAgain();
}

