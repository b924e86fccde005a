/*
 * Callback contract tied to a schema, a root node and a location. dispatch passes a byte buffer to
 * one Handler2, while dispatchWith passes it with a Factory that creates handlers. Handlers return
 * a Writer2 per field, and writers can open further writers or readers, so the callbacks nest.
 */
package unnamed;

public interface LogWriter {
            KotlinClassHeader getSchema();

            ClassIdRef getRootNode();

            String getLocation();

            void dispatch(Handler2 handler, byte[] bufferData);

            void dispatchWith(Factory factory, byte[] bufferData);

            /**
             * onField returns the Writer2 for one field, and nestedSchema travels with the field
             * id.
             */
            public interface Handler2 {
                void onStart();

                Writer2 onField(ClassIdRef fieldId, ConfigBase nestedSchema);

            }

            /**
             * Adds onIndexedField, which carries an int position along with the field id and
             * schema.
             */
            public interface IndexedHandler extends Handler2 {

                Writer2 onIndexedField(int index,
                                       ClassIdRef fieldId,
                                       ConfigBase nestedSchema);

            }

            public interface Writer2 {

                void writeField(DiagnosticSink location,
                                LiteralValue value);

                void writeValue(DiagnosticSink location,
                                Object value);

                Reader2 beginNested(DiagnosticSink location);

                void writeMapEntry(DiagnosticSink location,
                                   ClassIdRef entryType,
                                   DiagnosticSink keyLoc);

                /**
                 * beginList returns a Writer2 for the list's elements and beginNested returns a
                 * Reader2, so writers can nest to any depth.
                 */
                Writer2 beginList(DiagnosticSink location,
                                  ClassIdRef elementType);

                void onEnd();

            }

            public interface Reader2 {

                void onBegin();

                void onValue(Object value);

                void onKey(ClassIdRef type,
                           DiagnosticSink loc);

                void onEndField(LiteralValue field);

            }

            /**
             * Creates a Handler2 for a named value, or an IndexedHandler for a name alone, each
             * tied to a DiagnosticSink location.
             */
            public interface Factory {

                Handler2 createNamedHandler(DiagnosticSink location,
                                            String name, Object value);

                IndexedHandler createHandler(DiagnosticSink location,
                                             String name);

            }

}
