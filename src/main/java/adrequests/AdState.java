package adrequests;

/** The state of an ad request. */
public enum AdState {
    SHOWING
}
