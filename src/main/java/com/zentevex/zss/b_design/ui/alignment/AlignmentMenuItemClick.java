/*
 * Package-private class typed as a DialogList menu-item click callback for String items, declaring
 * no members of its own.
 */
package com.zentevex.zss.b_design.ui.alignment;

import com.zentevex.zss.a_community.view.DialogList;

class AlignmentMenuItemClick implements DialogList.OnMenuItemClick<String> {

}
