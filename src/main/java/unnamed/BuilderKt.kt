/*
 * Creates a ModuleDeclaration from the two flags, runs the caller's lambda on it, and returns it.
 */
package unnamed

fun build(
      signForEditText: Boolean = false,
      editTextHasSomeValueButNotFull: Boolean = false,
      body: (ModuleDeclaration) -> Unit
) : ModuleDeclaration {
  val input = ModuleDeclaration(signForEditText, editTextHasSomeValueButNotFull)
  body(input)
  return input
}
