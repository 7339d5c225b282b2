/*
 * A dialog that shows two lists of TraverseError choices and hands the one picked, together with a
 * caller-supplied item, to a listener on confirm. The constructor only stores the lists. onCreate
 * finds the views, builds the display names, creates the adapters and attaches the listeners, in
 * that order, because adapters read the names and listeners refresh the adapters. Selection is
 * shared by both lists through selectedList and selectedIndex, so picking in one list removes the
 * highlight from the other. showWithItem supplies the item, and confirm passes it with
 * selectedError, which stays null if nothing was picked.
 */
package com.zentevex.zss.f_line.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.f_line.entity.TraverseError;

import java.util.ArrayList;
import java.util.List;

public class DialogChangeDefultError<T> extends BaseDialog {
  private DetailAdapter detailAdapter;

  private Button cancelButton;
  /**
   * -1 in both fields means nothing is highlighted; selectedIndex only has meaning together with
   * selectedList (0 for the project list, 1 for the detail list).
   */
  private int selectedIndex = -1;
  private int selectedList = -1;

  private DialogChangeDefultError<T>.ProjectNameAdapter projectAdapter;

  private List<String> detailNames;

  private List<TraverseError> detailErrors;
  private Button confirmButton;

  static class DetailHolder {
    LinearLayout row;
    TextView label;
  }

  class DetailAdapter extends BaseAdapter {
    @Override
    public String getItem(int position) {
      return DialogChangeDefultError.this.detailNames.get(position);
    }

    @Override
    public int getCount() {
      return DialogChangeDefultError.this.detailNames.size();
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      DetailHolder holder;
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_single_select, parent, false);
        holder = new DetailHolder();
        holder.row = convertView.findViewById(R.id.item_single_select_rowback);
        holder.label = convertView.findViewById(R.id.item_single_select_titleName);
        convertView.setTag(holder);
      } else {
        holder = (DetailHolder) convertView.getTag();
      }
      holder.label.setText(getItem(position));
      // Highlights only when the detail list holds the selection, so the same index picked in the
      // project list is not shown here.
      if (selectedList == 1 && selectedIndex == position) {
        holder.row.setBackgroundColor(getContext().getColor(R.color.activity_main_background));
        holder.label.setTextColor(getContext().getColor(R.color.white));
      } else {
        holder.row.setBackgroundColor(getContext().getColor(R.color.white));
        holder.label.setTextColor(getContext().getColor(R.color.black));
      }
      return convertView;
    }
  }

  static class ProjectNameHolder {
    LinearLayout row;
    TextView label;
  }

  /**
   * Null until a row is tapped, and passed unchanged to the listener on confirm.
   */
  private TraverseError selectedError;

  class ProjectNameAdapter extends BaseAdapter {
    @Override
    public String getItem(int position) {
      return DialogChangeDefultError.this.projectNames.get(position);
    }

    @Override
    public int getCount() {
      return DialogChangeDefultError.this.projectNames.size();
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ProjectNameHolder holder;
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_single_select, parent, false);
        holder = new ProjectNameHolder();
        holder.row = convertView.findViewById(R.id.item_single_select_rowback);
        holder.label = convertView.findViewById(R.id.item_single_select_titleName);
        convertView.setTag(holder);
      } else {
        holder = (ProjectNameHolder) convertView.getTag();
      }
      holder.label.setText(getItem(position));
      if (selectedList == 0 && selectedIndex == position) {
        holder.row.setBackgroundColor(getContext().getColor(R.color.activity_main_background));
        holder.label.setTextColor(getContext().getColor(R.color.white));
      } else {
        holder.row.setBackgroundColor(getContext().getColor(R.color.white));
        holder.label.setTextColor(getContext().getColor(R.color.black));
      }
      return convertView;
    }
  }

  private List<String> projectNames;

  private ListView projectList;

  private ListView detailList;

  private List<TraverseError> projectErrors;

  /**
   * A null or empty error list yields an empty name list, so that adapter shows no rows. Names
   * keep the error lists' order, so position i maps to errors.get(i) in the click listeners.
   */
  private void loadNames() {
    projectNames = new ArrayList<>();
    detailNames = new ArrayList<>();
    if (projectErrors != null && !projectErrors.isEmpty()) {
      for (TraverseError item : projectErrors) {
        projectNames.add(item.getErrorProjectName());
      }
    }
    if (detailErrors != null && !detailErrors.isEmpty()) {
      for (TraverseError item : detailErrors) {
        // Example: project P, grade G and precision 2 give the label P-G-2.
        detailNames.add(item.getErrorProjectName() + "-" + item.getErrorGradeName() + "-" + item.getErrorDevicePrecision());
      }
    }
  }

  private void initAdapters() {
    projectAdapter = new ProjectNameAdapter();
    projectList.setAdapter(projectAdapter);
    detailAdapter = new DetailAdapter();
    detailList.setAdapter(detailAdapter);
  }

  private T item;

  private void bindListeners() {
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The dialog is dismissed before the listener runs; item is whatever showWithItem stored,
        // or null if it was never called.
        dismiss();
        if (menuItemListener != null) {
          menuItemListener.onItemClick(item, selectedError);
        }
      }
    });
    projectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Example: tapping project row 2 sets selectedList 0 and selectedIndex 2; detail row 2
        // stays unhighlighted because its adapter checks for selectedList 1.
        selectedList = 0;
        selectedIndex = i;
        selectedError = projectErrors.get(i);
        projectAdapter.notifyDataSetChanged();
        detailAdapter.notifyDataSetChanged();
      }
    });
    detailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        selectedList = 1;
        selectedIndex = i;
        selectedError = detailErrors.get(i);
        projectAdapter.notifyDataSetChanged();
        detailAdapter.notifyDataSetChanged();
      }
    });

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views must be found before initAdapters and bindListeners use them, and the names must be
    // built before the adapters count rows.
    setContentView(R.layout.dialog_default_error);
    projectList = findViewById(R.id.project_name_lv);
    detailList = findViewById(R.id.details_lv);
    cancelButton = findViewById(R.id.dialog_project_cancel_but);
    confirmButton = findViewById(R.id.dialog_project_confirm_but);
    loadNames();
    initAdapters();
    bindListeners();
  }

  /**
   * Names are built from these lists only in onCreate, so the lists should be complete before the
   * dialog is first shown.
   */
  public DialogChangeDefultError(Context context, List<TraverseError> projectErrors,
                                 List<TraverseError> detailErrors) {
    super(context);
    this.projectErrors = projectErrors;
    this.detailErrors = detailErrors;
  }

  private OnMenuItemClick<T> menuItemListener;

  public void setOnMenuItemClick(OnMenuItemClick<T> menuItemListener) {
    this.menuItemListener = menuItemListener;
  }

  public void showWithItem(T item) {
    super.show();
    // item is read only when confirm is tapped, so setting it after show still reaches the
    // listener.
    this.item = item;
  }

  /**
   * Receives the item given to showWithItem and the chosen error, which may be null.
   */
  public interface OnMenuItemClick<T> {
    void onItemClick(T item, TraverseError error);
  }
}
