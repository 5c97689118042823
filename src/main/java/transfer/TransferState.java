package transfer;

/** A file transfer under way: its pending request, the file it writes, and what ends it well. */
public abstract class TransferState {
    public Object pending;
    public String filePath;

    public abstract void finish();
}
