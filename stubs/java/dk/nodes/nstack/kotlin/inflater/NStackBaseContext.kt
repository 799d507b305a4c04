// Stand-in for the NStack SDK's NStackBaseContext: the context wrapper activities attach so that
// NStack can hook the layout inflater. Here it only wraps the base context.
package dk.nodes.nstack.kotlin.inflater

import android.content.Context
import android.content.ContextWrapper

class NStackBaseContext(base: Context) : ContextWrapper(base)
