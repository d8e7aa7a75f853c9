/*
 * Clears MainActivity's exitPending flag when run, so the next back press shows the exit prompt
 * again instead of closing.
 */
package com.cyberix.myweddinginvitation;

class ExitFlagResetter implements Runnable {

    final MainActivity mainActivity;

    ExitFlagResetter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.exitPending = false;
    }
}
