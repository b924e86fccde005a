/*
 * Defines a lookup contract for class data: a caller resolves a qualified name directly to a
 * ClassProto, lists the names reachable under a qualified name, or builds a Request and receives
 * an OuterClassRef for a class file. A Request carries the class id, optional file bytes from an
 * earlier lookup and an optional outer class. Its equality and hash both cover all three fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public interface ClassDataFinder {

    final class Request {

        public final ClassIdRef getClassId() {
            return this.classId;
        }

        public final ClassIdRef classId;
        public final byte[] fileContent;
        public final OuterClassRef outerClass;


        // Kotlin default-argument constructor: mask bits 2 and 4 leave fileContent and outerClass unset
        public Request(ClassIdRef classId, byte[] fileContent, OuterClassRef outerClass, int mask, DefaultConstructorMarker marker) {
            // Each mask bit that is set replaces the matching argument with null. For example, a
            // mask of 6 sets bits 2 and 4, so the request keeps only classId.
            this(classId, (mask & 2) != 0 ? null : fileContent, (mask & 4) != 0 ? null : outerClass);
        }

        @Override
        public String toString() {
            return "Request(classId=" + this.classId + ", previouslyFoundClassFileContent=" + Arrays.toString(this.fileContent) + ", outerClass=" + this.outerClass + ")";
        }

        @Override
        public int hashCode() {
            int result = this.classId != null ? this.classId.hashCode() : 0;
            // The hash folds fields in the order classId, byte contents, outerClass, multiplying
            // by 31 before each addition. A null field adds 0, so a request with only a classId
            // hashes to classId.hashCode() * 961.
            result = result * 31 + (this.fileContent != null ? Arrays.hashCode(this.fileContent) : 0);
            result = result * 31 + (this.outerClass != null ? this.outerClass.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Request) {
                    Request request = (Request) other;
                    if (Intrinsics.areEqual(this.classId, request.classId) && Intrinsics.areEqual(this.fileContent, request.fileContent) && Intrinsics.areEqual(this.outerClass, request.outerClass)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public Request(ClassIdRef classId, byte[] fileContent, OuterClassRef outerClass)  {
            this.classId = classId;
            this.fileContent = fileContent;
            this.outerClass = outerClass;
        }
    }

    ClassProto findClass(QualifiedName target);

    OuterClassRef findClassFile(Request request);

    Set<String> getClassNames(QualifiedName name);
}
