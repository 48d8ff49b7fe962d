/*
 * Binds a list of image Uris to grid cells. Each cell loads its Uri through Picasso with a
 * placeholder, and a tap passes the cell's current adapter position to the OnItemClickListener.
 * The list reference is kept, not copied, so removeItem drops the entry from the caller's own list
 * and animates only that cell.
 */
package adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvorix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import listeners.OnItemClickListener;

/** The saved images (media store uris) in a grid; a tap tells the listener its position. */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Raw list whose entries are cast to Uri at bind time; it is the caller's list itself, so
     * outside changes show once the adapter is notified.
     */
    private final ArrayList uris;
    private final OnItemClickListener listener;

    public GalleryAdapter(Context context, ArrayList uris, OnItemClickListener listener) {
        this.context = context;
        this.uris = uris;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return uris.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous ViewHolder is enough here because each bind looks the image view up again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        Picasso.get().load((Uri) uris.get(position)).placeholder(R.drawable.placeholder)
                .into((ImageView) holder.itemView.findViewById(R.id.iv_gallery));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, because a removal shifts
                // later cells without rebinding them; NO_POSITION, a cell on its way out, is
                // ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * position must be within the list, or remove throws IndexOutOfBoundsException;
     * notifyItemRemoved then shifts the later cells down by one.
     */
    public void removeItem(int position) {
        uris.remove(position);
        notifyItemRemoved(position);
    }
}
