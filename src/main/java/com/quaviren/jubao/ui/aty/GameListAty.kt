/*
 * Shows an entertainment screen of three image tiles and, when the server asks for it, a relief
 * dialog. onCreate sets the layout and view model and then calls initData, which starts the
 * game-link and relief-info requests and wires the observers. Tile two opens WebAty with the URL
 * the view model posts. Tiles one and three start a game activity that is looked up by class name
 * when tapped. A relief signal builds a dialog whose button sends the relief edit, and the success
 * result shows a toast and closes that dialog.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.databinding.JbAtyGameListBinding
import com.quaviren.jubao.ui.dialog.GameDialog

class GameListAty : BaseActivity<JbAtyGameListBinding>() {
    private lateinit var viewModel: GameListViewModel
    lateinit var dialog: GameDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_game_list)
        title = "娱乐频道"
        viewModel = getViewModel(GameListViewModel::class.java)
        initData()

    }

    private fun initData() {
        viewModel.request()
        viewModel.requestReliefInfo()
        // Tile two has no click action until the first URL arrives; each later URL replaces the
        // listener, so a tap always opens the latest value.
        viewModel.url.observe(this, { url ->
            findViewById<ImageView>(R.id.jb_aty_game_list_iv_two).setOnClickListener {
                val intent = Intent(this, WebAty::class.java)
                intent.putExtra("URL", url)
                startActivity(intent)
            }
        })
        findViewById<ImageView>(R.id.jb_aty_game_list_iv_three).setOnClickListener {
            val intent = Intent(this, Class.forName("com.quaviren.dldp.game.EvvitraGameAty"))
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.jb_aty_game_list_iv_one).setOnClickListener {
            val intent = Intent(this, Class.forName("com.quaviren.dldp.game.EvvitraGameAty"))
            startActivity(intent)
        }
        viewModel.isRelief.observe(this, {
            // A new dialog is built for every relief signal and replaces the reference, so only
            // the most recent one is dismissed on success.
            dialog = GameDialog()
            dialog.setOnClickListener {
                viewModel.requestReliefEdit()
            }
            dialog.show(this)
        })
        viewModel.isSuccess.observe(this, {
            showToast(it)
            // The dialog only exists once relief info has asked for it
            if (::dialog.isInitialized) {
                dialog.dismiss()
            }
        })
    }

}
