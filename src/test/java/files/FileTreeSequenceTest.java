package files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileTreeSequenceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static List<String> walk(File root) {
        List<String> names = new ArrayList<>();
        for (Iterator it = new FileTreeSequence(root).iterator(); it.hasNext(); ) {
            names.add(root.toPath().relativize(((File) it.next()).toPath()).toString());
        }
        return names;
    }

    @Test
    public void yieldsChildrenBeforeTheirDirectory() throws Exception {
        File root = folder.newFolder("root");
        File sub = new File(root, "sub");
        sub.mkdir();
        new File(sub, "leaf.txt").createNewFile();

        assertEquals(List.of("sub/leaf.txt", "sub", ""), walk(root));
    }

    @Test
    public void plainFileYieldsItselfOnceAndMissingPathNothing() throws Exception {
        File file = folder.newFile("one.txt");

        assertEquals(List.of(""), walk(file));
        assertFalse(new FileTreeSequence(new File(folder.getRoot(), "missing")).iterator().hasNext());
    }
}
