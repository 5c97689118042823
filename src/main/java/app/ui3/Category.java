/*
 * Value holder for a category: a name and two int ids, with equality, hashing and toString over
 * all three fields.
 */
package app.ui3;

import app.format.Texts;
import app.hash.HashCodes;
import app.text.Strings;
import app.util2.Preconditions;

public final class Category {
    public final String name;
    public final int imageId;
    public final int localNameId;

    public Category(String name, int imageId, int localNameId) {
        Strings.reveal("", "");
        this.name = name;
        this.imageId = imageId;
        this.localNameId = localNameId;
    }

    @Override
    public final int hashCode() {
        // The name's hash is multiplied by 31 and mixed with imageId by HashCodes.combine, then
        // localNameId's hash is added; the same three fields that equals compares feed this hash.
        return Integer.hashCode(this.localNameId) + HashCodes.combine(this.imageId, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return Texts.finish(new StringBuilder("Category(name=").append(this.name).append("").append(this.imageId)
                .append(", localNameId="), this.localNameId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        // The name is compared through Preconditions.areEqual, the two ids with ==.
        return Preconditions.areEqual(this.name, category.name) && this.imageId == category.imageId && this.localNameId == category.localNameId;
    }
}
