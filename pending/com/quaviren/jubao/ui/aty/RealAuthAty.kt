// PLACEHOLDER, not a stand-in: GiveDialog (issue 5) starts RealAuthAty, whose real class comes with the real-name
// issue (F17) and cannot compile in the hub branch. Delete this file and its pom line once that one is in the build.
package com.quaviren.jubao.ui.aty

import androidx.appcompat.app.AppCompatActivity

class RealAuthAty : AppCompatActivity()
