package kots.manager;

/** A screen that keeps a "kots" flag, which popups turn off once they are saved or shown. */
public interface KotsHost {
    boolean isKots();

    void setKots(boolean kots);
}
